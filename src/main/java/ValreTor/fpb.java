package ValreTor;

/**
 * A column that a query asks for.
 */
public class fpb {
	final String column;

	public fpb(String column) {
		this.column = column;
	}
}
