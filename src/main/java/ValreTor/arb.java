package ValreTor;

/**
 * Two conditions joined by AND or OR.
 */
public class arb extends drb {
	private final drb left;
	private final gsb operator;
	private final drb right;

	public arb(drb left, gsb operator, drb right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	public drb c() {
		return left;
	}

	public drb d() {
		return right;
	}

	public gsb e() {
		return operator;
	}

	public Object clone() {
		return new arb((drb) left.clone(), operator, (drb) right.clone());
	}
}
