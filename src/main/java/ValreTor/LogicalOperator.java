package ValreTor;

/**
 * The operators that join two conditions.
 */
public enum LogicalOperator {
	/**
	 * In the parser, And binds tighter than Or: a OR b AND c is a OR (b AND c).
	 */
	And, Or
}
