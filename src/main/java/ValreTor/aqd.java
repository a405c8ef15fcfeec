package ValreTor;

/**
 * Rewrites a query before it runs.
 */
public interface aqd {
	String b(String sql);
}
