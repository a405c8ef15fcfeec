/*
 * Each operator carries the text that SQL and the column scripts use to write it.
 */
package ValreTor;

/**
 * The comparison operators.
 */
public enum ComparisonOperator {
	EQUAL("="), NOT_EQUAL("!="), LESS("<"), LESS_EQUAL("<="), GREATER(">"), GREATER_EQUAL(">="), CONTAINS("contains");

	final String text;

	ComparisonOperator(String text) {
		this.text = text;
	}
}
