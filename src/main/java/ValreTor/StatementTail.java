package ValreTor;

/**
 * What follows a statement's table name: its alias.
 */
public class StatementTail {
	final String alias;

	public StatementTail(String alias) {
		this.alias = alias;
	}

	/**
	 * The copy is a new tail, but it shares the same alias string.
	 */
	public Object clone() {
		return new StatementTail(alias);
	}
}
