package ValreTor;

/**
 * A possibly qualified name.
 */
public class uqb {
	private final otb name;

	public uqb(otb name) {
		this.name = name;
	}

	public otb a() {
		return name;
	}
}
