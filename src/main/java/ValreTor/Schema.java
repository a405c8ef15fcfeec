package ValreTor;

/**
 * A schema: its name and where its procedures come from.
 */
public class Schema {
	/**
	 * For a connection's schemas, this is the connector name.
	 */
	public final String name;
	public final ProcedureSource procedures;

	public Schema(String name, ProcedureSource procedures) {
		this.name = name;
		this.procedures = procedures;
	}
}
