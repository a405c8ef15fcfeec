package ValreTor;

/**
 * The texts of the comparison operators.
 */
public class krb {
	public static String a(smb operator) {
		return operator.text;
	}
}
