/*
 * Checks how FilteredSearchTable turns a query's WHERE into a request. Supported comparisons
 * become search terms joined with AND and followed by the table's objecttype term. An equality on
 * ItemId fills the path of a single-valued request instead. Parts that cannot be sent are left
 * out, and then the filter call returns false. Each case parses a real SELECT with TokenStream and
 * SqlParser and hands its WHERE to the table.
 */
package ValreTor;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;

class FilteredSearchTableTest {
	private FilteredSearchTable table(String name) throws Exception {
		FilteredSearchTable table = new FilteredSearchTable();
		table.setTable(ConnectorSchema.getDefault(), name);
		return table;
	}

	/** Hands the WHERE of a SELECT on the table to it. */
	private boolean filter(FilteredSearchTable table, String where) throws Exception {
		// The SELECT names the table through its own tableName field, so the WHERE is read against
		// the columns set by setTable. The list passed alongside starts empty and the last
		// argument is false.
		SelectStatement select = SqlParser.parseSelect(new TokenStream("SELECT * FROM " + table.tableName + " WHERE " + where), new ParserContext());
		return table.a(select.where, new ArrayList<RequestParameter>(), false);
	}

	private String searchTerms(String request) {
		// Keeps only the value of the searchTerms parameter; for example
		// 'a?x=1&searchTerms=b%3Dc&count=100' gives 'b%3Dc', which decoding turns into 'b=c'.
		String terms = request.replaceAll(".*[?&]searchTerms=([^&]*).*", "$1");
		return URLDecoder.decode(terms, StandardCharsets.UTF_8);
	}

	@Test
	void filteredSearchRequest() throws Exception {
		FilteredSearchTable tables = table("Tables");
		assertTrue(filter(tables, "Name = 'sales' AND HasTags = true"));
		String request = tables.buildRequest();
		assertTrue(request.startsWith("search/search?api-version=2016-03-30&searchTerms="), request);
		assertTrue(request.endsWith("&count=100&startPage=1"), request);
		// Both comparisons of the WHERE stay in one parenthesized group: the string equality is
		// written as name=sales and the boolean HasTags = true as has:tags, ahead of the table's
		// own term.
		assertEquals("(name=sales AND has:tags) AND objecttype=table", searchTerms(request));
		// A freshly set table starts with only objecttype=table, so the filters of the table above
		// do not carry over.
		assertEquals("objecttype=table", searchTerms(table("Tables").buildRequest()), "another table's filters");
	}

	@Test
	void comparisonsWriteTheirSearchTerms() throws Exception {
		// A timestamp is written in ISO form with seven fractional digits and Z, while != and =
		// false both become a term led by ' NOT '. A lone comparison gets no parentheses.
		String[][] cases = { { "Timestamp >= '2024-01-02 03:04:05'", "timestamp>=2024-01-02T03:04:05.0000000Z" },
				{ "Name != 'x'", " NOT name=x" }, { "HasTags = false", " NOT has:tags" } };
		for (String[] c : cases) {
			FilteredSearchTable tables = table("Tables");
			tables.clearFilterBuffer();
			assertTrue(filter(tables, c[0]), c[0]);
			assertEquals(c[1] + " AND objecttype=table", searchTerms(tables.buildRequest()), c[0]);
		}
		FilteredSearchTable tables = table("Tables");
		tables.clearFilterBuffer();
		// CONTAINS is applied directly, with the Name attr element read from tables.rsd as the
		// left operand's element, and comes out as name:x.
		ScriptElement name = ScriptElement.readElements(ConnectorSchema.getDefault().getResource("tables.rsd"), "attr").stream()
				.filter(c -> c.getName().equals("Name")).findFirst().get();
		assertTrue(tables.applyComparison(ComparisonOperator.CONTAINS, new Operand("Name", name), new Operand("x", null), false));
		assertEquals("name:x AND objecttype=table", searchTerms(tables.buildRequest()));
	}

	@Test
	void singleValuedFilterFillsThePath() throws Exception {
		FilteredSearchTable profiles = table("ColumnDataProfiles");
		assertTrue(filter(profiles, "ItemId = 'abc'"));
		// ColumnDataProfiles puts ItemId = 'abc' into the request path and sends no search terms.
		assertEquals("views/tables/abc?api-version=2016-03-30", profiles.buildRequest());

		FilteredSearchTable columns = table("TableColumns");
		columns.clearFilterBuffer();
		assertTrue(filter(columns, "ItemId = 'abc'"));
		// TableColumns is single-valued once ItemId is given and builds the same path.
		assertTrue(columns.isSingleValued());
		assertEquals("views/tables/abc?api-version=2016-03-30", columns.buildRequest());
	}

	@Test
	void unsupportedFiltersAreLeftOut() throws Exception {
		FilteredSearchTable tables = table("Tables");
		// The Id comparison makes the filter return false, yet the supported Name term is still
		// sent in its group.
		assertFalse(filter(tables, "Name = 'sales' AND Id = 'x'"));
		assertEquals("(name=sales) AND objecttype=table", searchTerms(tables.buildRequest()));

		tables = table("Tables");
		tables.clearFilterBuffer();
		// A > on a boolean column and a comparison on an unknown column each return false and add
		// nothing.
		assertFalse(filter(tables, "HasTags > true"));
		assertFalse(filter(tables, "Unknown = 1"));
		assertEquals("objecttype=table", searchTerms(tables.buildRequest()));

		// An AND group keeps its supported parts, a group with none is dropped, and an OR with an
		// unsupported side is dropped whole, including its supported name=sales.
		String[][] nested = { { "(Name = 'sales' AND Id = 'x') AND HasTags = true", "((name=sales) AND has:tags)" },
				{ "(Unknown = 1 AND Id = 'x') AND HasTags = true", "(has:tags)" },
				{ "HasTags = true AND (Name = 'sales' OR Id = 'x')", "(has:tags)" } };
		for (String[] c : nested) {
			tables = table("Tables");
			assertFalse(filter(tables, c[0]), c[0]);
			assertEquals(c[1] + " AND objecttype=table", searchTerms(tables.buildRequest()), c[0]);
		}
	}

	@Test
	void tableWithoutRequestsIsRefused() throws Exception {
		// Filtering the system table by any case of its name leads to a refusal whose message
		// writes the name as Sys_Connect. ColumnDataProfiles with no ItemId filter is refused too,
		// and an unknown table name fails already in setTable.
		QueryException e = assertThrows(QueryException.class, () -> table("sys_connect").buildRequest());
		assertEquals("[Sys_Connect] is not supported by this table", e.getMessage());
		assertThrows(QueryException.class, () -> table("ColumnDataProfiles").buildRequest());
		assertThrows(QueryException.class, () -> table("NoSuchTable"));
	}
}
