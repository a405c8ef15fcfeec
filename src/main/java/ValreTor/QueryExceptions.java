package ValreTor;

import java.text.MessageFormat;

/**
 * Makes the exceptions of request building.
 */
public class QueryExceptions {
	/**
	 * @return the exception, its message formatted with the arguments
	 */
	public static QueryException create(int code, String message, Object[] arguments) {
		// MessageFormat rules apply: a literal single quote must be doubled, as in ''{0}''.
		return new QueryException(code, MessageFormat.format(message, arguments));
	}
}
