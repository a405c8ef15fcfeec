package ValreTor;

/**
 * Writes a ROUTINE_DEFINITION from a procedure's name and parameters.
 */
public class RoutineDefinition {
	private final StringBuilder text = new StringBuilder();
	private int parameterCount;

	/**
	 * Starts the definition of a procedure.
	 */
	public void a(String name) {
		// This clears any earlier definition, so one instance can write several procedures in
		// turn.
		text.setLength(0);
		text.append("CREATE PROCEDURE ").append(name).append('(');
		parameterCount = 0;
	}

	public void a(ProcedureParameter[] parameters) {
		for (ProcedureParameter parameter : parameters) {
			// The count carries over calls, so parameters from several calls are still
			// comma-separated: CREATE PROCEDURE p(IN a string, OUT b int).
			text.append(parameterCount++ > 0 ? ", " : "").append(parameter.output ? "OUT " : "IN ")
					.append(parameter.name).append(' ').append(parameter.type);
		}
	}

	public String b() {
		return text + ")";
	}
}
