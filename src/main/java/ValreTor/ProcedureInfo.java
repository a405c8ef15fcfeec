package ValreTor;

/**
 * A stored procedure.
 */
public class ProcedureInfo {
	private final String name;
	private final String description;

	public ProcedureInfo(String name, String description) {
		this.name = name;
		this.description = description;
	}

	/**
	 * This is the script's title, which is null when the script has none.
	 */
	public String d() {
		return name;
	}

	/**
	 * @return the data type of the value it returns: none, as a procedure's results are its outputs
	 */
	public String f() {
		return "";
	}

	public String h() {
		return description;
	}
}
