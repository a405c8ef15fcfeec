package ValreTor;

/**
 * Table names and operators as the scripts write them.
 */
public class cvb {
	/**
	 * @return the table name as messages write it
	 */
	public static String a(String table) {
		return "[" + table + "]";
	}

	/**
	 * @param supported the comma list of a column's other:supportedoperators; none supports "="
	 * @return whether the operator is supported
	 */
	public static boolean a(String supported, smb operator) {
		if (supported == null)
			return operator == smb.EQUAL;
		for (String item : supported.split(","))
			if (item.trim().equalsIgnoreCase(krb.a(operator)))
				return true;
		return false;
	}
}
