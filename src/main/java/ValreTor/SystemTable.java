package ValreTor;

/**
 * The base of a system table answering a query on a connection.
 */
public abstract class SystemTable {
	/** the query */
	protected final Query query;
	/** the columns asked for */
	protected final ColumnMapping[] mappings;
	/** the logger, or null */
	protected DriverLogger h;
	/** the query's text, logged with its errors */
	protected String sql;

	public SystemTable(Query query, ColumnMapping[] mappings) {
		this.query = query;
		this.mappings = mappings;
		// The logger and SQL are read once, here. A query with a null connection fails at
		// construction.
		h = query.connection.logger;
		sql = query.sql;
	}

	public abstract QueryResult execute() throws Exception;

	/**
	 * @return the connection that the query is on
	 */
	protected DriverConnection getConnection() {
		return query.connection;
	}
}
