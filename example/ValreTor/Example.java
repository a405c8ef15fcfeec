/*
 * Runs each part of the library on input it builds itself and prints what comes back. It covers
 * key sizes for levels 1 to 4, the default connector schema, parsing of CREATE VIEW and DELETE,
 * search requests built from WHERE conditions, the procedure listing, rewriting of system-table
 * queries and an OAuth token round trip. The schema read here is reused by the search tables, and
 * one connection serves both the procedure table and the rewriter. The OAuth settings must all be
 * set before the first prepareRequest call, which gets the token.
 */
package ValreTor;

/**
 * Shows each job of the library on input it makes, printing what comes back.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		for (int level = 1; level <= 4; level++) {
			try {
				// The constructor's IOException is caught inside the loop, so a refused level
				// prints its message and the loop goes on to the next level.
				AesKeySize size = new AesKeySize(level);
				System.out.println("AES level " + level + ": key " + size.getKeySize() + ", half " + size.getHalfKeySize());
			} catch (java.io.IOException e) {
				System.out.println("AES level " + level + ": " + e.getMessage());
			}
		}

		ConnectorSchema schema = ConnectorSchema.getDefault();
		System.out.println("Resources: " + schema.getResourceNames().length + ", views: " + schema.getViews().size());
		System.out.println("hasResource(tables.rsd): " + schema.hasResource("tables.rsd"));
		// This reads item 2 of the first view's array, and it needs getViews to be non-empty,
		// because get(0) throws on an empty list.
		System.out.println("First view: " + schema.getViews().get(0)[2]);
		System.out.println("hasConnector(AzureDataCatalog): " + ConnectorSchema.hasConnector("AzureDataCatalog")
				+ ", hasConnector(Salesforce): " + ConnectorSchema.hasConnector("Salesforce"));

		// CREATE is read by the caller; the statement starts after it
		CreateViewStatement view = new CreateViewStatement(
				new TokenStream("LOCAL VIEW v1 (Name, Tags) AS SELECT Name, Tags FROM Tables WHERE HasTags = true"), new ParserContext());
		System.out.println("CREATE VIEW: " + view.name + ", local " + view.isLocal() + ", " + view.a().size()
				+ " columns, select from " + view.getAsSelect().name);
		DeleteStatement delete = new DeleteStatement(new TokenStream("DELETE FROM Tags WHERE Name = 'x' AND Type = 'y'"), new ParserContext());
		// The cast holds because the WHERE is two comparisons joined by AND, which the parser
		// builds into a BinaryCondition; e() then prints And.
		System.out.println("DELETE: from " + delete.name + ", where " + ((BinaryCondition) delete.getWhere()).e());
		try {
			// With no table after FROM, parsing is expected to throw a QueryException, and its
			// message is printed.
			new DeleteStatement(new TokenStream("DELETE FROM"), new ParserContext());
		} catch (QueryException e) {
			System.out.println("DELETE FROM: " + e.getMessage());
		}

		FilteredSearchTable tables = new FilteredSearchTable();
		// setTable reads Tables.rsd from the schema and sets the table's filter before the filter
		// buffer is cleared.
		tables.setTable(schema, "Tables");
		tables.clearFilterBuffer();
		SelectStatement select = SqlParser.parseSelect(new TokenStream("SELECT * FROM Tables WHERE Name = 'sales' AND HasTags = true"), new ParserContext());
		tables.a(select.where, new java.util.ArrayList<RequestParameter>(), false);
		System.out.println("Search request: " + tables.buildRequest());
		FilteredSearchTable profiles = new FilteredSearchTable();
		profiles.setTable(schema, "ColumnDataProfiles");
		// This call passes null as the parameter list, where the call above passed an empty list.
		profiles.a(SqlParser.parseSelect(new TokenStream("SELECT * FROM ColumnDataProfiles WHERE ItemId = 'abc'"), new ParserContext()).where, null, false);
		System.out.println("Profiles request: " + profiles.buildRequest());

		// The constructor makes one Schema for the one connector named. Any ConnectorException
		// leaves main through its throws clause.
		DriverConnection connection = new DriverConnection(null, "AzureDataCatalog");
		QueryResult routines = new ProcedureTable(new Query(connection, "SELECT * FROM sys_procedures"), null).execute();
		for (Row row : routines.getRows())
			System.out.println("Procedure " + row.getValues().get("ROUTINE_SCHEMA") + "." + row.getValues().get("ROUTINE_NAME")
					+ ": " + row.getValues().get("ROUTINE_DEFINITION"));

		QueryRewriter rewriter = new AzureDataCatalogRewriter(connection);
		// The rewriter maps an ASYS_ name to the lower-cased sys_ table, so ASYS_TABLES becomes
		// SELECT * FROM sys_tables.
		for (String sql : new String[] { "SELECT * FROM ASYS_TABLES", "select * from asys_procedures where SchemaName = 'x'",
				"SELECT * FROM ASYS_VIEWCOLUMNS", "SELECT * FROM Tables" })
			System.out.println("Rewrite: " + sql + " -> " + rewriter.b(sql));

		// the sign-in service is the stand-in in stubs/, on this machine
		try (SignInServer signIn = new SignInServer()) {
			// The config is built from three nulls, and the client id, client secret and an empty
			// third value come next.
			OAuthConfig oauth = new OAuthConfig(null, null, null);
			oauth.setClientInfo("example-client", "example-secret", "");
			oauth.getOAuthRequest().setTokenUrl(signIn.tokenUrl());
			oauth.getOAuthRequest().setGrantType(1);
			oauth.getOAuthRequest().d("https://api.azuredatacatalog.com/user_impersonation");
			// false asks for a first token; the later call with true refreshes it using the same
			// settings.
			oauth.prepareRequest(false);
			System.out.println("Bearer token: " + oauth.getBearerToken());
			// A name=value text sets a setting; the bare name on the next call reads the value
			// back.
			oauth.a(new nja("OAuthJWTXPath=/json/client_id"));
			System.out.println("Token's client: " + oauth.a(new nja("OAuthJWTXText")));
			oauth.prepareRequest(true);
			System.out.println("Refreshed: " + oauth.getBearerToken());
			// The timeout is set to 30 and then read back by name.
			oauth.a(new nja("OAuthTimeout=30"));
			System.out.println("OAuthTimeout: " + oauth.a(new nja("OAuthTimeout")));
		}
	}
}
