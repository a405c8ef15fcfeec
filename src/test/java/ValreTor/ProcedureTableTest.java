/*
 * Checks the sys_procedures rows that ProcedureTable builds for the AzureDataCatalog connection.
 * There are four procedures in name order, each with the connection's schema, type PROCEDURE, a
 * comment, and a CREATE PROCEDURE definition listing its IN and OUT parameters. Column mappings
 * cut each row down to the asked columns.
 */
package ValreTor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ProcedureTableTest {
	private List<Row> rows(ColumnMapping[] mappings) throws Exception {
		// The second argument, AzureDataCatalog, is what every row carries as ROUTINE_SCHEMA.
		DriverConnection connection = new DriverConnection(null, "AzureDataCatalog");
		return new ProcedureTable(new Query(connection, "SELECT * FROM sys_procedures"), mappings).execute().getRows();
	}

	@Test
	void listsTheVisibleProcedures() throws Exception {
		List<Row> rows = rows(null);
		assertEquals(4, rows.size());
		String[] names = { "GetAdminConsentURL", "GetOAuthAccessToken", "GetOAuthAuthorizationURL", "RefreshOAuthAccessToken" };
		for (int i = 0; i < names.length; i++) {
			Map<String, String> row = rows.get(i).getValues();
			assertEquals(names[i], row.get("ROUTINE_NAME"));
			assertEquals("AzureDataCatalog", row.get("ROUTINE_SCHEMA"));
			assertEquals("PROCEDURE", row.get("ROUTINE_TYPE"));
		}
		assertEquals("Refreshes the OAuth access token used for authentication with AzureDataCatalog.",
				rows.get(3).getValues().get("ROUTINE_COMMENT"));

		List<Row> asked = rows(new ColumnMapping[] { new ColumnMapping("ROUTINE_NAME"), new ColumnMapping("ROUTINE_TYPE") });
		// The asked row is filled mapping by mapping, and the test expects its keys in that same
		// order: ROUTINE_NAME, then ROUTINE_TYPE.
		assertEquals(List.of("ROUTINE_NAME", "ROUTINE_TYPE"), List.copyOf(asked.get(0).getValues().keySet()));
	}

	@Test
	void definitionNamesEachProcedureParameters() throws Exception {
		List<Row> rows = rows(null);
		assertEquals("CREATE PROCEDURE RefreshOAuthAccessToken(IN OAuthRefreshToken string, OUT OAuthAccessToken string, "
				+ "OUT OAuthRefreshToken string, OUT ExpiresIn string)", rows.get(3).getValues().get("ROUTINE_DEFINITION"));
		assertEquals("CREATE PROCEDURE GetAdminConsentURL(IN CallbackUrl string, IN State string, OUT URL string)",
				rows.get(0).getValues().get("ROUTINE_DEFINITION"));
	}
}
