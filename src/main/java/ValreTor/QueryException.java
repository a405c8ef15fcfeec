package ValreTor;

/**
 * The checked exception of parsing and request building.
 */
public class QueryException extends Exception {
	/** the error code */
	final int code;

	/**
	 * The code is the number given to QueryExceptions.create, such as 327681 for a missing table.
	 */
	public QueryException(int code, String message) {
		super(message);
		this.code = code;
	}
}
