package ValreTor;

/**
 * A column that a query asks for.
 */
public class ColumnMapping {
	final String column;

	/**
	 * The column name as the query gives it.
	 */
	public ColumnMapping(String column) {
		this.column = column;
	}
}
