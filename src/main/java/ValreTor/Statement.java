package ValreTor;

/**
 * The base of a parsed SQL statement.
 */
public abstract class Statement {
	/** the context */
	protected ParserContext context;
	/** the table or view name */
	protected String name;
	/** the table reference */
	protected TableReference table;

	public Statement(ParserContext context) {
		this.context = context;
	}

	/**
	 * Hands the statement's parts to a visitor.
	 */
	public abstract void accept(StatementVisitor visitor) throws Exception;

	public abstract Object clone();

	/**
	 * Copies the context, name and table reference of another statement.
	 */
	protected void a(Statement source) {
		// Shares, not copies, the source's context and table reference, so the copy and its source
		// hold the same objects.
		context = source.context;
		name = source.name;
		table = source.table;
	}
}
