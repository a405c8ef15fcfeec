package ValreTor;

/**
 * A query on a connection.
 */
public class Query {
	final gwb connection;
	final String sql;

	public Query(gwb connection, String sql) {
		this.connection = connection;
		this.sql = sql;
	}
}
