package ValreTor;

abstract class SystemTableRewriter implements QueryRewriter {

	/**
	 * Each entry is the exact prefix a query must start with to be rewritten.
	 */
	private static final String[] metadataQueries = { "SELECT * FROM ASYS_TABLES", "SELECT * FROM ASYS_VIEWS",
			"SELECT * FROM ASYS_TABLECOLUMNS", "SELECT * FROM ASYS_VIEWCOLUMNS", "SELECT * FROM ASYS_PROCEDURES",
			"SELECT * FROM ASYS_FUNCTIONS", "SELECT * FROM ASYS_PROCEDUREPARAMETERS",
			"SELECT * FROM ASYS_FUNCTIONPARAMETERS", "SELECT * FROM ASYS_CONSTRAINTS",
			"SELECT * FROM ASYS_CHECKCONSTRAINTS", "SELECT * FROM ASYS_CONSTRAINTCOLUMNS",
			"SELECT * FROM ASYS_FOREIGNKEYCONSTRAINTS", "SELECT * FROM ASYS_FOREIGNKEYS",
			"SELECT * FROM ASYS_VIEWCONSTRAINTS", "SELECT * FROM ASYS_VIEWCONSTRAINTCOLUMNS",
			"SELECT * FROM ASYS_VIEWFOREIGNKEYS" };

	protected DriverConnection connection;

	public SystemTableRewriter(DriverConnection connection) {
		this.connection = connection;
	}

	@Override
	public String b(String sql) {
		/*
		 * go through all the standard metadata queries and substitute in the
		 * actual query to run
		 */
		for (int i = 0; i < metadataQueries.length; i++) {
			// Matched as a case-insensitive prefix, so trailing clauses such as WHERE are kept
			// after the replacement. The loop does not stop at a match, and later entries are
			// tested against the rewritten text.
			if (StringUtil.startsWith(sql, metadataQueries[i], true)) {
				String newQuery = resolveTableName(metadataQueries[i]);
				sql = StringUtil.replaceIgnoreCase(sql, metadataQueries[i], newQuery);
			}
		}

		return sql;
	}

	/**
	 * Resolve a table name to a query in destination system
	 * 
	 * @param tableName the name of the table
	 * @return an SQL query to get the data
	 */
	protected abstract String resolveTableName(String tableName);

	/**
	 * Given an array of strings, return a string containing all of the
	 * elements separated by a comma and with single quotes around each
	 * 
	 * @param n a set of names
	 * @return a string where each item is quoted and separated by a comma
	 */
	protected static String quoteList(String[] n) {
		// Null or empty input returns null, not "". Example: {"a", "b"} gives "'a', 'b'".
		if (n == null || n.length == 0) {
			return null;
		}

		StringBuilder b = new StringBuilder();
		for (int i = 0; i < n.length; i++) {
			if (b.length() > 0) {
				b.append(", ");
			}
			b.append("'").append(n[i]).append("'");
		}

		return b.toString();
	}
}
