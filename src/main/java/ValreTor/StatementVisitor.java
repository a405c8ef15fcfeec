package ValreTor;

/**
 * A visitor of a statement's table and condition, implemented by the caller.
 */
public interface StatementVisitor {
	/**
	 * Either visit may throw any exception, as may Statement.accept.
	 */
	void visitTable(TableReference table) throws Exception;

	void visitCondition(Condition condition) throws Exception;
}
