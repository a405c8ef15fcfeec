package ValreTor;

/**
 * The parts of the SQL parser.
 */
public class dpc {

	/**
	 * Parses a table name, as CREATE VIEW names its view.
	 */
	public static otb b(ttb q, anb context) throws aqe {
		otb name = c(q, context);
		if (wef.H(name.c()))
			throw q.a(nyc.a("Expected a name."));
		return name;
	}

	/**
	 * Parses a comma list of names, stopping before what follows the last.
	 */
	public static tqb<uqb> b(ttb q, ltb statement) throws aqe {
		tqb<uqb> names = new tqb<uqb>();
		do {
			names.add(new uqb(b(q, statement.h)));
		} while (q.b(","));
		return names;
	}

	/**
	 * Parses [catalog.][schema.]table; the name is empty when none is there.
	 */
	public static otb c(ttb q, anb context) throws aqe {
		String[] parts = new String[3];
		int count = 0;
		if (q.b().isName()) {
			parts[count++] = q.c().b;
			while (count < 3 && q.b().b(".")) {
				q.c();
				if (!q.b().isName())
					throw q.a(nyc.a("Expected a name after '.'."));
				parts[count++] = q.c().b;
			}
		}
		if (count == 0)
			return new otb(null, null, "");
		return new otb(count == 3 ? parts[0] : null, count > 1 ? parts[count - 2] : null, parts[count - 1]);
	}

	/**
	 * Parses SELECT columns FROM table [WHERE condition], also in parentheses.
	 */
	public static etb d(ttb q, anb context) throws aqe {
		boolean inParentheses = q.b().equals(stb.k);
		if (inParentheses)
			q.c();
		q.c("SELECT");
		etb select = new etb(context);
		if (!q.b("*"))
			select.columns = b(q, select);
		q.c("FROM");
		select.k = b(q, context);
		select.j = select.k.c();
		select.where = f(q, select);
		if (inParentheses)
			q.c(stb.l.b);
		return select;
	}

	/**
	 * Parses the alias that may follow a statement's table name.
	 * @return the alias, or null when none is there
	 */
	public static xsb d(ttb q, ltb statement) throws aqe {
		boolean as = q.b("AS");
		if (!as && (!q.b().isName() || q.b().b("WHERE")))
			return null;
		return new xsb(b(q, statement.h).c());
	}

	/**
	 * Parses an optional WHERE condition.
	 * @return the condition, or null when there is no WHERE
	 */
	public static drb f(ttb q, ltb statement) throws aqe {
		return q.b("WHERE") ? orCondition(q) : null;
	}

	/**
	 * Checks that the statement has ended.
	 */
	public static void a(ltb statement, ttb q) throws aqe {
		if (q.b().type != stb.END)
			throw q.a(nyc.a("Expected the end of the statement."));
	}

	private static drb orCondition(ttb q) throws aqe {
		drb condition = andCondition(q);
		while (q.b("OR"))
			condition = new arb(condition, gsb.Or, andCondition(q));
		return condition;
	}

	private static drb andCondition(ttb q) throws aqe {
		drb condition = comparison(q);
		while (q.b("AND"))
			condition = new arb(condition, gsb.And, comparison(q));
		return condition;
	}

	private static drb comparison(ttb q) throws aqe {
		if (q.b().equals(stb.k)) {
			q.c();
			drb inner = orCondition(q);
			q.c(stb.l.b);
			return inner;
		}
		lzb left = operand(q);
		smb operator = null;
		for (smb candidate : smb.values())
			if (q.b().b(candidate.text) && candidate != smb.CONTAINS)
				operator = candidate;
		if (q.b().b("<>"))
			operator = smb.NOT_EQUAL;
		if (operator == null)
			throw q.a(nyc.a("Expected a comparison operator."));
		q.c();
		return new ComparisonCondition(left, operator, operand(q));
	}

	private static lzb operand(ttb q) throws aqe {
		stb token = q.b();
		if (token.type == stb.SYMBOL || token.type == stb.END)
			throw q.a(nyc.a("Expected a column or a value."));
		return new lzb(q.c().b, null);
	}
}
