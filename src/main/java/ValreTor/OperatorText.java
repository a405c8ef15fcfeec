package ValreTor;

/**
 * The texts of the comparison operators.
 */
public class OperatorText {
	/**
	 * This text is compared, case ignored, with a column's supported-operators list.
	 */
	public static String of(ComparisonOperator operator) {
		return operator.text;
	}
}
