package ValreTor;

/**
 * A query on a connection.
 */
public class yic {
	final gwb connection;
	final String sql;

	public yic(gwb connection, String sql) {
		this.connection = connection;
		this.sql = sql;
	}
}
