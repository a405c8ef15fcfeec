package ValreTor;

/**
 * The message texts of errors.
 */
public class nyc {
	public static String a(String message) {
		return message;
	}
}
