/*
 * Holds one comparison of two operands, as the parser builds it from column, operator and value.
 */
package ValreTor;

/**
 * A comparison: column, operator, value.
 */
public class ComparisonCondition extends Condition {
	final Operand left;
	final ComparisonOperator operator;
	final Operand right;

	public ComparisonCondition(Operand left, ComparisonOperator operator, Operand right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	public Object clone() {
		// The copy gets new Operand objects, so setting the column on a copy's operand leaves the
		// original unchanged.
		return new ComparisonCondition(new Operand(left.text, left.column), operator, new Operand(right.text, right.column));
	}
}
