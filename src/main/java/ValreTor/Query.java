package ValreTor;

/**
 * A query on a connection.
 */
public class Query {
	final DriverConnection connection;
	final String sql;

	/**
	 * The SQL text is kept as given; nothing parses it here.
	 */
	public Query(DriverConnection connection, String sql) {
		this.connection = connection;
		this.sql = sql;
	}
}
