package ValreTor;

/**
 * A delete statement object
 */
public class DeleteStatement extends Statement {

	private SelectStatement existsCondition;
	/**
	 * The logical expression in the 'where' (optional)
	 */
	private Condition where;

	/**
	 * The tail object
	 */
	private StatementTail tail;

	/**
	 * where is passed to the visitor even when it is null.
	 */
	public void accept(StatementVisitor visitor) throws Exception {
		visitor.visitTable(table);
		visitor.visitCondition(where);
		if(existsCondition != null){
			existsCondition.accept(visitor);
		}
	}

	public StatementTail getTail() {
		return tail;
	}
	/**
	 * The query condition
	 * @return the 'where' expression or null if none
	 */
	public Condition getWhere() {
		return where;
	}

	/**
	 * Set a condition on the query.
	 * @param condition the object
	 */
	public void setWhere(Condition condition) {
		where = condition;
	}

	/**
	 * Add an AND condition on the query.
	 * @param newCondition the 'AND' expression to use
	 */
	public void andWhere(Condition newCondition) {
		// The first condition is kept as is; later ones are ANDed onto the right of the existing
		// tree.
		if (where == null)
			where = newCondition;
		else
			where = new BinaryCondition(where, LogicalOperator.And, newCondition);
	}

	/**
	 * Create an empty delete object
	 */
	public DeleteStatement(ParserContext context) {
		super(context);
	}

	/**
	 * Create a delete object from a token stream
	 */
	public DeleteStatement(TokenStream q, ParserContext context) throws Exception {
		super(context);
		q.b("DELETE");

		parseTable(q);

		int state = q.e();
		// Only WHERE directly followed by EXISTS takes the subquery path, and that path makes no
		// end-of-statement check. Otherwise state goes back to q.b before the ordinary WHERE
		// parse.
		if (q.c().b("WHERE") && q.c().b("EXISTS")) {
			existsCondition = SqlParser.parseSelect(q, context);
		} else {
			q.b(state);
			where = SqlParser.parseWhere(q, this);
			SqlParser.expectEnd(this, q);
		}
	}

	/**
	 * @return the existsCondition
	 */
	public SelectStatement getExistsCondition(){
		return existsCondition;
	}

	/**
	 * @param existsCondition the existsCondition to set
	 */
	public void setExistsCondition(SelectStatement existsCondition){
		this.existsCondition = existsCondition;
	}

	/**
	 * Perform a deep clone of this object
	 */
	public Object clone() {
		// Built with a null context; a then deep-clones existsCondition, where and tail.
		DeleteStatement other = new DeleteStatement(null);
		other.a(this);
		return other;
	}

	@Override
	protected void a(Statement source) {
		super.a(source);
		DeleteStatement other = (DeleteStatement) source;
		this.existsCondition = other.existsCondition == null ? null : (SelectStatement) other.existsCondition.clone();
		this.where = other.where == null ? null : (Condition) other.where.clone();
		this.tail = other.tail == null ? null : (StatementTail) other.tail.clone();
	}

	private void parseTable(TokenStream q) throws Exception {
		// FROM is optional after DELETE.
		if (q.b().b("FROM")) {
			q.c("FROM");
		}
		TableReference reference = SqlParser.parseTableReference(q, context);
		// A reference with an empty table name means the statement ended early.
		if (StringUtil.isEmpty(reference.getTable()))
			throw q.a(ErrorMessages.get("Expected table name but statement ended prematurely."));
		name = reference.getTable();
		table = TableReference.qualifiedName(reference.getCatalog(), reference.getSchema(), name).getReference();
		tail = SqlParser.parseTail(q, this);
	}
}
