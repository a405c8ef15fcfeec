package ValreTor;

/**
 * A table reference: [catalog.][schema.]table.
 */
public class otb {
	private final String catalog;
	private final String schema;
	private final String table;

	public otb(String catalog, String schema, String table) {
		this.catalog = catalog;
		this.schema = schema;
		this.table = table;
	}

	/**
	 * @return the name of the table that catalog, schema and table name
	 */
	public static uqb a(String catalog, String schema, String table) {
		return new uqb(new otb(catalog, schema, table));
	}

	public String a() {
		return catalog;
	}

	public String b() {
		return schema;
	}

	public String c() {
		return table;
	}
}
