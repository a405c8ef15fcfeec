package ValreTor;

/**
 * A schema: its name and where its procedures come from.
 */
public class xic {
	public final String a;
	public final ProcedureSource b;

	public xic(String name, ProcedureSource procedures) {
		a = name;
		b = procedures;
	}
}
