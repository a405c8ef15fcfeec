package ValreTor;

/**
 * A SELECT columns FROM table [WHERE condition] statement; no columns stands for *.
 */
public class SelectStatement extends Statement {
	NameList<QualifiedName> columns = new NameList<QualifiedName>();
	Condition where;

	public SelectStatement(ParserContext context) {
		super(context);
	}

	public void accept(StatementVisitor visitor) throws Exception {
		visitor.visitTable(table);
		visitor.visitCondition(where);
	}

	public Object clone() {
		SelectStatement other = new SelectStatement(context);
		other.a(this);
		// The column names are shared with the copy; only the WHERE is cloned.
		other.columns.addAll(columns);
		other.where = where == null ? null : (Condition) where.clone();
		return other;
	}
}
