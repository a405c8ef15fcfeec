package ValreTor;

/**
 * A parameter of a stored procedure.
 */
public class jqb {
	final String name;
	final boolean output;
	final String type;

	public jqb(String name, boolean output, String type) {
		this.name = name;
		this.output = output;
		this.type = type;
	}
}
