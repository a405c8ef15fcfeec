package ValreTor;

/**
 * The parts of the SQL parser.
 */
public class SqlParser {

	/**
	 * Parses a table name, as CREATE VIEW names its view.
	 */
	public static TableReference parseTableName(TokenStream q, ParserContext context) throws QueryException {
		TableReference name = parseTableReference(q, context);
		// An empty table means no name token was there.
		if (StringUtil.isEmpty(name.getTable()))
			throw q.a(ErrorMessages.get("Expected a name."));
		return name;
	}

	/**
	 * Parses a comma list of names, stopping before what follows the last.
	 */
	public static NameList<QualifiedName> parseNameList(TokenStream q, Statement statement) throws QueryException {
		NameList<QualifiedName> names = new NameList<QualifiedName>();
		do {
			names.add(new QualifiedName(parseTableName(q, statement.context)));
		} while (q.b(","));
		return names;
	}

	/**
	 * Parses [catalog.][schema.]table; the name is empty when none is there.
	 */
	public static TableReference parseTableReference(TokenStream q, ParserContext context) throws QueryException {
		String[] parts = new String[3];
		int count = 0;
		if (q.b().isName()) {
			parts[count++] = q.c().text;
			// At most three parts are read; a further '.' is left in the stream.
			while (count < 3 && q.b().b(".")) {
				q.c();
				if (!q.b().isName())
					throw q.a(ErrorMessages.get("Expected a name after '.'."));
				parts[count++] = q.c().text;
			}
		}
		if (count == 0)
			return new TableReference(null, null, "");
		// Parts fill from the right: a.b is schema a, table b, and a.b.c adds catalog a.
		return new TableReference(count == 3 ? parts[0] : null, count > 1 ? parts[count - 2] : null, parts[count - 1]);
	}

	/**
	 * Parses SELECT columns FROM table [WHERE condition], also in parentheses.
	 */
	public static SelectStatement parseSelect(TokenStream q, ParserContext context) throws QueryException {
		// A SELECT in parentheses must close with ')' after its WHERE.
		boolean inParentheses = q.b().equals(Token.OPEN_PARENTHESIS);
		if (inParentheses)
			q.c();
		q.c("SELECT");
		SelectStatement select = new SelectStatement(context);
		if (!q.b("*"))
			select.columns = parseNameList(q, select);
		q.c("FROM");
		select.table = parseTableName(q, context);
		select.name = select.table.getTable();
		select.where = parseWhere(q, select);
		if (inParentheses)
			q.c(Token.CLOSE_PARENTHESIS.text);
		return select;
	}

	/**
	 * Parses the alias that may follow a statement's table name.
	 * @return the alias, or null when none is there
	 */
	public static StatementTail parseTail(TokenStream q, Statement statement) throws QueryException {
		boolean as = q.b("AS");
		// Without AS, a following name is the alias unless it is WHERE, so "t WHERE" gets no
		// alias.
		if (!as && (!q.b().isName() || q.b().b("WHERE")))
			return null;
		return new StatementTail(parseTableName(q, statement.context).getTable());
	}

	/**
	 * Parses an optional WHERE condition.
	 * @return the condition, or null when there is no WHERE
	 */
	public static Condition parseWhere(TokenStream q, Statement statement) throws QueryException {
		// A WHERE starts at the OR level, so AND groups before OR.
		return q.b("WHERE") ? orCondition(q) : null;
	}

	/**
	 * Checks that the statement has ended.
	 */
	public static void expectEnd(Statement statement, TokenStream q) throws QueryException {
		if (q.b().type != Token.END)
			throw q.a(ErrorMessages.get("Expected the end of the statement."));
	}

	private static Condition orCondition(TokenStream q) throws QueryException {
		Condition condition = andCondition(q);
		while (q.b("OR"))
			condition = new BinaryCondition(condition, LogicalOperator.Or, andCondition(q));
		return condition;
	}

	private static Condition andCondition(TokenStream q) throws QueryException {
		Condition condition = comparison(q);
		while (q.b("AND"))
			condition = new BinaryCondition(condition, LogicalOperator.And, comparison(q));
		return condition;
	}

	private static Condition comparison(TokenStream q) throws QueryException {
		if (q.b().equals(Token.OPEN_PARENTHESIS)) {
			q.c();
			Condition inner = orCondition(q);
			q.c(Token.CLOSE_PARENTHESIS.text);
			return inner;
		}
		Operand left = operand(q);
		ComparisonOperator operator = null;
		// When several operators match, the last one wins. CONTAINS is skipped, and "<>" is read
		// as NOT_EQUAL below.
		for (ComparisonOperator candidate : ComparisonOperator.values())
			if (q.b().b(candidate.text) && candidate != ComparisonOperator.CONTAINS)
				operator = candidate;
		if (q.b().b("<>"))
			operator = ComparisonOperator.NOT_EQUAL;
		if (operator == null)
			throw q.a(ErrorMessages.get("Expected a comparison operator."));
		// The operator is taken as one token.
		q.c();
		return new ComparisonCondition(left, operator, operand(q));
	}

	private static Operand operand(TokenStream q) throws QueryException {
		Token token = q.b();
		// A symbol or the end of the statement cannot start an operand, so "a =" at the end raises
		// an error.
		if (token.type == Token.SYMBOL || token.type == Token.END)
			throw q.a(ErrorMessages.get("Expected a column or a value."));
		// Columns and literals are both kept as text; the column stays null until matched to a
		// script.
		return new Operand(q.c().text, null);
	}
}
