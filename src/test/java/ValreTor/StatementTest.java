package ValreTor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class StatementTest {
	/** Collects what a statement hands to a visitor. */
	static class Collector implements rob {
		final List<Object> seen = new ArrayList<Object>();

		public void a(otb table) {
			seen.add(table.c());
		}

		public void a(drb condition) {
			seen.add(condition);
		}
	}

	@Test
	void createViewParsesNameColumnsAndSelect() throws Exception {
		CreateViewStatement view = new CreateViewStatement(
				new ttb("LOCAL VIEW v1 (Name, Tags) AS SELECT Name, Tags FROM Tables WHERE HasTags = true"), new anb());
		CreateViewStatement copy = (CreateViewStatement) view.clone();
		for (CreateViewStatement v : new CreateViewStatement[] { view, copy }) {
			assertTrue(v.isLocal());
			assertFalse(v.isDerived());
			assertEquals("v1", v.j);
			assertEquals("Tags", v.a().get(1).a().c());
			Collector select = new Collector();
			v.getAsSelect().a(select);
			assertEquals("Tables", select.seen.get(0));
			ComparisonCondition hasTags = (ComparisonCondition) select.seen.get(1);
			assertEquals("HasTags", hasTags.left.a_3);
			assertEquals("true", hasTags.right.a_3);
		}
		assertTrue(new CreateViewStatement(new ttb("DERIVED VIEW d AS SELECT * FROM Tags"), new anb()).isDerived());
	}

	@Test
	void deleteParsesTableAndWhere() throws Exception {
		DeleteStatement delete = new DeleteStatement(new ttb("DELETE FROM Tags WHERE Name = 'x' AND Type = 'y'"), new anb());
		Collector visited = new Collector();
		delete.a(visited);
		assertEquals("Tags", visited.seen.get(0));
		arb and = (arb) delete.ad_();
		assertEquals(gsb.And, and.e());
		assertEquals("x", ((ComparisonCondition) and.c()).right.a_3);
		assertEquals(smb.EQUAL, ((ComparisonCondition) and.d()).operator);

		DeleteStatement copy = (DeleteStatement) delete.clone();
		copy.b(new ComparisonCondition(new lzb("Id", null), smb.NOT_EQUAL, new lzb("1", null)));
		assertSame(and, delete.ad_());
		assertEquals(gsb.And, ((arb) copy.ad_()).e());
		assertNotSame(and.c(), ((arb) ((arb) copy.ad_()).c()).c());

		DeleteStatement bare = new DeleteStatement(new ttb("DELETE Tags"), new anb());
		assertEquals("Tags", bare.j);
		assertNull(bare.ad_());

		DeleteStatement exists = new DeleteStatement(new ttb("DELETE FROM Tags WHERE EXISTS (SELECT * FROM Tables)"), new anb());
		assertEquals("Tables", exists.getExistsCondition().j);
		assertNull(exists.ad_());
	}

	@Test
	void conditionsGroupAndOrAndParentheses() throws Exception {
		DeleteStatement delete = new DeleteStatement(
				new ttb("DELETE FROM t x WHERE a <> 1 OR b >= 2 AND (c < 'it''s' OR d <= 4)"), new anb());
		assertEquals("x", delete.getTail().alias);
		arb or = (arb) delete.ad_();
		assertEquals(gsb.Or, or.e());
		assertEquals(smb.NOT_EQUAL, ((ComparisonCondition) or.c()).operator);
		arb and = (arb) or.d();
		assertEquals(smb.GREATER_EQUAL, ((ComparisonCondition) and.c()).operator);
		ComparisonCondition c = (ComparisonCondition) ((arb) and.d()).c();
		assertEquals(smb.LESS, c.operator);
		assertEquals("it's", c.right.a_3);
	}

	@Test
	void errorsNameWhereTheStatementWentWrong() {
		Exception e = assertThrows(aqe.class, () -> new DeleteStatement(new ttb("DELETE FROM"), new anb()));
		assertTrue(e.getMessage().startsWith("Expected table name but statement ended prematurely."));
		e = assertThrows(aqe.class, () -> new CreateViewStatement(new ttb("VIEW v1 SELECT * FROM Tables"), new anb()));
		assertTrue(e.getMessage().contains("'AS'") && e.getMessage().contains("Near 'SELECT'"), e.getMessage());
		e = assertThrows(aqe.class, () -> new DeleteStatement(new ttb("DELETE FROM Tags WHERE Name = 'x' extra"), new anb()));
		assertTrue(e.getMessage().contains("Near 'extra'"), e.getMessage());
		e = assertThrows(aqe.class, () -> new DeleteStatement(new ttb("DELETE FROM Tags WHERE Name"), new anb()));
		assertTrue(e.getMessage().contains("operator"), e.getMessage());
		assertThrows(aqe.class, () -> new ttb("DELETE FROM Tags WHERE Name = 'x"));
	}
}
