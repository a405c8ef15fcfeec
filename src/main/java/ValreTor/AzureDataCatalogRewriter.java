package ValreTor;

/**
 * Rewrites the metadata queries onto this connector's own system tables.
 */
class AzureDataCatalogRewriter extends SystemTableRewriter {

	public AzureDataCatalogRewriter(DriverConnection connection) {
		super(connection);
	}

	/**
	 * @return "SELECT * FROM ASYS_TABLES" as "SELECT * FROM sys_tables"
	 */
	@Override
	protected String resolveTableName(String tableName) {
		// This keeps the text after the first "ASYS_", lower-cased: "ASYS_VIEWCOLUMNS" gives
		// "sys_viewcolumns".
		return "SELECT * FROM sys_" + tableName.substring(tableName.indexOf("ASYS_") + 5).toLowerCase();
	}
}
