package ValreTor;

/**
 * A delete statement object
 */
public class DeleteStatement extends ltb {

	private etb existsCondition;
	/**
	 * The logical expression in the 'where' (optional)
	 */
	private drb where;

	/**
	 * The tail object
	 */
	private xsb tail;

	public void a(rob debug) throws Exception {
		debug.a(k);
		debug.a(where);
		if(existsCondition != null){
			existsCondition.a(debug);
		}
	}

	public xsb getTail() {
		return tail;
	}
	/**
	 * The query condition
	 * @return the 'where' expression or null if none
	 */
	public drb ad_() {
		return where;
	}

	/**
	 * Set a condition on the query.
	 * @param condition the object
	 */
	public void a(drb condition) {
		where = condition;
	}

	/**
	 * Add an AND condition on the query.
	 * @param newCondition the 'AND' expression to use
	 */
	public void b(drb newCondition) {
		if (where == null)
			where = newCondition;
		else
			where = new arb(where, gsb.And, newCondition);
	}

	/**
	 * Create an empty delete object
	 */
	public DeleteStatement(anb db) {
		super(db);
	}

	/**
	 * Create a delete object from a token stream
	 */
	public DeleteStatement(ttb q, anb db) throws Exception {
		super(db);
		q.b("DELETE");

		parseTable(q);

		int state = q.e();
		if (q.c().b("WHERE") && q.c().b("EXISTS")) {
			existsCondition = dpc.d(q, db);
		} else {
			q.b(state);
			where = dpc.f(q, this);
			dpc.a(this, q);
		}
	}

	/**
	 * @return the existsCondition
	 */
	public etb getExistsCondition(){
		return existsCondition;
	}

	/**
	 * @param existsCondition the existsCondition to set
	 */
	public void setExistsCondition(etb existsCondition){
		this.existsCondition = existsCondition;
	}

	/**
	 * Perform a deep clone of this object
	 */
	public Object clone() {
		DeleteStatement other = new DeleteStatement(null);
		other.a(this);
		return other;
	}

	@Override
	protected void a(ltb source) {
		super.a(source);
		DeleteStatement order = (DeleteStatement) source;
		this.existsCondition = order.existsCondition == null ? null : (etb) order.existsCondition.clone();
		this.where = order.where == null ? null : (drb) order.where.clone();
		this.tail = order.tail == null ? null : (xsb) order.tail.clone();
	}

	private void parseTable(ttb q) throws Exception {
		if (q.b().b("FROM")) {
			q.c("FROM");
		}
		otb dc = dpc.c(q, h);
		if (wef.H(dc.c()))
			throw q.a(nyc.a("Expected table name but statement ended prematurely."));
		j = dc.c();
		k = otb.a(dc.a(), dc.b(), j).a();
		tail = dpc.d(q, this);
	}
}
