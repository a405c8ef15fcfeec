package ValreTor;

import java.text.MessageFormat;

/**
 * Makes the exceptions of request building.
 */
public class nqe {
	/**
	 * @return the exception, its message formatted with the arguments
	 */
	public static aqe a(int code, String message, Object[] arguments) {
		return new aqe(code, MessageFormat.format(message, arguments));
	}
}
