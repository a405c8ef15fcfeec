package ValreTor;

/**
 * A SELECT columns FROM table [WHERE condition] statement; no columns stands for *.
 */
public class etb extends ltb {
	tqb<uqb> columns = new tqb<uqb>();
	drb where;

	public etb(anb context) {
		super(context);
	}

	public void a(rob visitor) throws Exception {
		visitor.a(k);
		visitor.a(where);
	}

	public Object clone() {
		etb other = new etb(h);
		other.a(this);
		other.columns.addAll(columns);
		other.where = where == null ? null : (drb) where.clone();
		return other;
	}
}
