package ValreTor;

/**
 * The message texts of errors.
 */
public class ErrorMessages {
	/**
	 * This returns the text unchanged; callers pass it straight into an exception.
	 */
	public static String get(String message) {
		return message;
	}
}
