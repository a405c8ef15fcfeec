package ValreTor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers.
 */
public class StringUtil {

	/**
	 * @return true for null or empty
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * @return the parts between the separators, or null when there is nothing
	 */
	public static String[] split(String s, String separator) {
		// Pattern.quote makes the separator literal, so "." or "|" splits as plain text.
		// String.split drops trailing empty parts.
		return isEmpty(s) ? null : s.split(Pattern.quote(separator));
	}

	/**
	 * @return whether the two are equal, case ignored
	 */
	public static boolean equalsIgnoreCase(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	/**
	 * @return the boolean the text writes, or the default when it writes none
	 */
	public static boolean toBoolean(String s, boolean defaultValue) {
		// Only "true" or "false", case ignored, beat the default. Null or any other text, such as
		// "yes", gives the default.
		return equalsIgnoreCase(s, "true") || (!equalsIgnoreCase(s, "false") && defaultValue);
	}

	/**
	 * @return a, or b when a is empty
	 */
	public static String defaultIfEmpty(String a, String b) {
		return isEmpty(a) ? b : a;
	}

	/**
	 * @return whether s starts with the prefix
	 */
	public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
		// A prefix longer than s gives false, not an exception. A null prefix throws.
		return s != null && s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
	}

	/**
	 * @return the exception's message, or its class name when it has none
	 */
	public static String getMessage(Exception e) {
		return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
	}

	/**
	 * @return s with each occurrence of old, case ignored, replaced by replacement
	 */
	public static String replaceIgnoreCase(String s, String old, String replacement) {
		return Pattern.compile(old, Pattern.LITERAL | Pattern.CASE_INSENSITIVE).matcher(s)
				.replaceAll(Matcher.quoteReplacement(replacement));
	}
}
