package ValreTor;

/**
 * A comparison: column, operator, value.
 */
public class ComparisonCondition extends Condition {
	final lzb left;
	final smb operator;
	final lzb right;

	public ComparisonCondition(lzb left, smb operator, lzb right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	public Object clone() {
		return new ComparisonCondition(new lzb(left.a_3, left.c), operator, new lzb(right.a_3, right.c));
	}
}
