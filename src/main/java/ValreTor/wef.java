package ValreTor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers.
 */
public class wef {

	/**
	 * @return true for null or empty
	 */
	public static boolean H(String s) {
		return s == null || s.length() == 0;
	}
}
