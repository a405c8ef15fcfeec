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

	/**
	 * @return the parts between the separators, or null when there is nothing
	 */
	public static String[] q(String s, String separator) {
		return H(s) ? null : s.split(Pattern.quote(separator));
	}

	/**
	 * @return whether the two are equal, case ignored
	 */
	public static boolean m(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	/**
	 * @return the boolean the text writes, or the default when it writes none
	 */
	public static boolean c(String s, boolean defaultValue) {
		return m(s, "true") || (!m(s, "false") && defaultValue);
	}

	/**
	 * @return a, or b when a is empty
	 */
	public static String j(String a, String b) {
		return H(a) ? b : a;
	}

	/**
	 * @return whether s starts with the prefix
	 */
	public static boolean g(String s, String prefix, boolean ignoreCase) {
		return s != null && s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
	}

	/**
	 * @return the exception's message, or its class name when it has none
	 */
	public static String a(Exception e) {
		return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
	}

	/**
	 * @return s with each occurrence of old, case ignored, replaced by replacement
	 */
	public static String b(String s, String old, String replacement) {
		return Pattern.compile(old, Pattern.LITERAL | Pattern.CASE_INSENSITIVE).matcher(s)
				.replaceAll(Matcher.quoteReplacement(replacement));
	}
}
