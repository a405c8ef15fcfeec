/*
 * Checks the rewriter's output on ASYS_ table names in any case: the query comes back as 'SELECT *
 * FROM sys_' plus the rest of the name in lower case, with any following text unchanged, while a
 * query on another table is left as it is.
 */
package ValreTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SystemTableRewriterTest {
	@Test
	void metadataQueriesGoToTheSystemTables() throws Exception {
		QueryRewriter rewriter = new AzureDataCatalogRewriter(new DriverConnection(null, "AzureDataCatalog"));
		assertEquals("SELECT * FROM sys_tables", rewriter.b("SELECT * FROM ASYS_TABLES"));
		assertEquals("SELECT * FROM sys_procedures where SchemaName = 'x'",
				rewriter.b("select * from asys_procedures where SchemaName = 'x'"));
		assertEquals("SELECT * FROM sys_viewcolumns", rewriter.b("SELECT * FROM ASYS_VIEWCOLUMNS"));
		assertEquals("SELECT * FROM Tables", rewriter.b("SELECT * FROM Tables"));
	}
}
