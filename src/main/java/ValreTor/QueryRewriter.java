package ValreTor;

/**
 * Rewrites a query before it runs.
 */
public interface QueryRewriter {
	/**
	 * This takes SQL text and returns the SQL to run in its place.
	 */
	String b(String sql);
}
