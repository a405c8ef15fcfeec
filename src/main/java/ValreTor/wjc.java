package ValreTor;

/**
 * The base of a system table answering a query on a connection.
 */
public abstract class wjc {
	/** the query */
	protected final yic e;
	/** the columns asked for */
	protected final fpb[] c;
	/** the logger, or null */
	protected dv h;
	/** the query's text, logged with its errors */
	protected String i;

	public wjc(yic query, fpb[] mappings) {
		e = query;
		c = mappings;
		h = query.connection.logger;
		i = query.sql;
	}

	public abstract mob a() throws Exception;

	/**
	 * @return the connection that the query is on
	 */
	protected gwb c() {
		return e.connection;
	}
}
