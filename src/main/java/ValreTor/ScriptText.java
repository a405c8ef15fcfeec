package ValreTor;

/**
 * Table names and operators as the scripts write them.
 */
public class ScriptText {
	/**
	 * @return the table name as messages write it
	 */
	public static String tableName(String table) {
		return "[" + table + "]";
	}

	/**
	 * @param supported the comma list of a column's other:supportedoperators; none supports "="
	 * @return whether the operator is supported
	 */
	public static boolean supports(String supported, ComparisonOperator operator) {
		if (supported == null)
			return operator == ComparisonOperator.EQUAL;
		for (String item : supported.split(","))
			if (item.trim().equalsIgnoreCase(OperatorText.of(operator)))
				return true;
		return false;
	}
}
