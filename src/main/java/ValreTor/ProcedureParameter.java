package ValreTor;

/**
 * A parameter of a stored procedure.
 */
public class ProcedureParameter {
	final String name;
	final boolean output;
	/**
	 * The script's xs:type, or "string" when that is empty or missing.
	 */
	final String type;

	public ProcedureParameter(String name, boolean output, String type) {
		this.name = name;
		this.output = output;
		this.type = type;
	}
}
