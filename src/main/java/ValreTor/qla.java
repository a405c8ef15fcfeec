package ValreTor;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers of the OAuth settings.
 */
public class qla {
	/**
	 * @return true for null or empty
	 */
	public static boolean r(String s) {
		return wef.H(s);
	}

	/**
	 * @return the bytes as text
	 */
	public static String o(byte[] bytes) {
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * @return the text as bytes
	 */
	public static byte[] k(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * @return whether the two are equal, case ignored
	 */
	public static boolean c(String a, String b) {
		return wef.m(a, b);
	}
}
