package ValreTor;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers of the OAuth settings.
 */
public class OAuthText {
	/**
	 * @return true for null or empty
	 */
	public static boolean isEmpty(String s) {
		return StringUtil.isEmpty(s);
	}

	/**
	 * @return the bytes as text
	 */
	public static String toText(byte[] bytes) {
		// UTF-8 is used both ways, so toText(toBytes(s)) returns s unless s holds unpaired
		// surrogates.
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * @return the text as bytes
	 */
	public static byte[] toBytes(String s) {
		// s must not be null.
		return s.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * @return whether the two are equal, case ignored
	 */
	public static boolean equalsIgnoreCase(String a, String b) {
		return StringUtil.equalsIgnoreCase(a, b);
	}
}
