/*
 * Joins two conditions with AND or OR as one node of a WHERE tree, which the parser nests to the
 * left. c, d and e read its left side, right side and operator.
 */
package ValreTor;

/**
 * Two conditions joined by AND or OR.
 */
public class BinaryCondition extends Condition {
	private final Condition left;
	private final LogicalOperator operator;
	private final Condition right;

	public BinaryCondition(Condition left, LogicalOperator operator, Condition right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	public Condition c() {
		return left;
	}

	public Condition d() {
		return right;
	}

	public LogicalOperator e() {
		return operator;
	}

	/**
	 * The copy is deep: both sides are cloned and only the enum operator is shared.
	 */
	public Object clone() {
		return new BinaryCondition((Condition) left.clone(), operator, (Condition) right.clone());
	}
}
