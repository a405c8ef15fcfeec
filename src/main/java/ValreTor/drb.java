package ValreTor;

/**
 * A condition of a WHERE.
 */
public abstract class drb implements rrb {
	public abstract Object clone();
}
