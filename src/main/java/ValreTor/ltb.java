package ValreTor;

/**
 * The base of a parsed SQL statement.
 */
public abstract class ltb {
	/** the context */
	protected anb h;
	/** the table or view name */
	protected String j;
	/** the table reference */
	protected otb k;

	public ltb(anb context) {
		h = context;
	}

	/**
	 * Hands the statement's parts to a visitor.
	 */
	public abstract void a(rob visitor) throws Exception;

	public abstract Object clone();

	/**
	 * Copies the context, name and table reference of another statement.
	 */
	protected void a(ltb source) {
		h = source.h;
		j = source.j;
		k = source.k;
	}
}
