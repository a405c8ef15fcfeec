package ValreTor;

/**
 * A visitor of a statement's table and condition, implemented by the caller.
 */
public interface rob {
	void a(otb table) throws Exception;

	void a(drb condition) throws Exception;
}
