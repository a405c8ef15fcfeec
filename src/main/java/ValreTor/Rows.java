/*
 * Returns a new empty Row, whose values keep the order they are set in.
 */
package ValreTor;

/**
 * Makes rows.
 */
public class Rows {
	public static Row newRow() {
		return new Row();
	}
}
