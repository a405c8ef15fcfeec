package ValreTor;

/**
 * One request parameter or filter.
 */
public class cbf {
	final String name;
	final String value;
	final smb operator;
	/** the column's element in the table script */
	final rmb column;

	public cbf(String name, String value, smb operator, rmb column) {
		this.name = name;
		this.value = value;
		this.operator = operator;
		this.column = column;
	}
}
