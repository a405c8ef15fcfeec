package ValreTor;

/**
 * A condition of a WHERE.
 */
public abstract class Condition implements QueryCondition {
	/**
	 * Every condition must clone, since SelectStatement.clone copies its WHERE through this.
	 */
	public abstract Object clone();
}
