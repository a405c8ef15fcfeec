package ValreTor;

/**
 * One setting: "Name=value" writes it, "Name" reads it; "Name[index]" for the indexed ones.
 */
public class nja {
	private final String name;
	private final int index;
	private final String value;

	public nja(String setting) {
		// Only the first '=' splits, so "A=b=c" gives the value "b=c". The value is not trimmed.
		int equals = setting.indexOf('=');
		String key = equals < 0 ? setting : setting.substring(0, equals);
		value = equals < 0 ? null : setting.substring(equals + 1);
		int bracket = key.indexOf('[');
		name = (bracket < 0 ? key : key.substring(0, bracket)).trim();
		// A '[' without a later ']' throws StringIndexOutOfBoundsException. A non-numeric index
		// throws NumberFormatException.
		index = bracket < 0 ? 0 : Integer.parseInt(key.substring(bracket + 1, key.indexOf(']', bracket)).trim());
	}

	/**
	 * @return whether the setting has that name, case ignored
	 */
	public boolean a(String name) {
		return this.name.equalsIgnoreCase(name);
	}

	/**
	 * @return whether the setting is read
	 */
	public boolean c() {
		return value == null;
	}

	public String e() {
		return value;
	}

	public boolean g() {
		return StringUtil.toBoolean(value, false);
	}

	public int h() {
		return Integer.parseInt(value.trim());
	}

	/**
	 * @return the index, 0 when none is given
	 */
	public int a() {
		return index;
	}
}
