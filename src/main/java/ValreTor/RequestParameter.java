package ValreTor;

/**
 * One request parameter or filter.
 */
public class RequestParameter {
	final String name;
	final String value;
	final ComparisonOperator operator;
	/** the column's element in the table script */
	final ScriptElement column;

	/**
	 * The name keeps its case; RestTable matches placeholders against it lower-cased.
	 */
	public RequestParameter(String name, String value, ComparisonOperator operator, ScriptElement column) {
		this.name = name;
		this.value = value;
		this.operator = operator;
		this.column = column;
	}
}
