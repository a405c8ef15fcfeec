package ValreTor;

/**
 * A schema: its name and where its procedures come from.
 */
public class Schema {
	public final String a;
	public final ProcedureSource b;

	public Schema(String name, ProcedureSource procedures) {
		a = name;
		b = procedures;
	}
}
