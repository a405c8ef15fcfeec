package ValreTor;

/**
 * A table reference: [catalog.][schema.]table.
 */
public class TableReference {
	private final String catalog;
	private final String schema;
	private final String table;

	/**
	 * Nothing is checked or trimmed. Any part, null included, is stored as given.
	 */
	public TableReference(String catalog, String schema, String table) {
		this.catalog = catalog;
		this.schema = schema;
		this.table = table;
	}

	/**
	 * @return the name of the table that catalog, schema and table name
	 */
	public static QualifiedName qualifiedName(String catalog, String schema, String table) {
		// Wraps a new reference, since QualifiedName takes a reference.
		return new QualifiedName(new TableReference(catalog, schema, table));
	}

	public String getCatalog() {
		return catalog;
	}

	public String getSchema() {
		return schema;
	}

	public String getTable() {
		return table;
	}
}
