/*
 * Parses CREATE VIEW and DELETE statements from TokenStream text and checks what they hold: names,
 * view columns, the SELECT after AS, the WHERE tree of AND, OR and comparisons, aliases, EXISTS
 * subqueries, clones, and the messages of parse errors. Collector records what accept() hands a
 * visitor: the table's name, then the condition, in that order.
 */
package ValreTor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class StatementTest {
	/** Collects what a statement hands to a visitor. */
	static class Collector implements StatementVisitor {
		final List<Object> seen = new ArrayList<Object>();

		public void visitTable(TableReference table) {
			seen.add(table.getTable());
		}

		public void visitCondition(Condition condition) {
			seen.add(condition);
		}
	}

	@Test
	void createViewParsesNameColumnsAndSelect() throws Exception {
		// The text starts after CREATE: LOCAL marks the view local, a column list follows the
		// name, and the SELECT comes after AS.
		CreateViewStatement view = new CreateViewStatement(
				new TokenStream("LOCAL VIEW v1 (Name, Tags) AS SELECT Name, Tags FROM Tables WHERE HasTags = true"), new ParserContext());
		// The clone must pass every check the original passes.
		CreateViewStatement copy = (CreateViewStatement) view.clone();
		for (CreateViewStatement v : new CreateViewStatement[] { view, copy }) {
			assertTrue(v.isLocal());
			assertFalse(v.isDerived());
			assertEquals("v1", v.name);
			// The second listed column, Tags, is held as the table name of a reference.
			assertEquals("Tags", v.a().get(1).getReference().getTable());
			Collector select = new Collector();
			v.getAsSelect().accept(select);
			assertEquals("Tables", select.seen.get(0));
			// The SELECT's WHERE reaches the visitor as a single comparison whose operands keep
			// their text.
			ComparisonCondition hasTags = (ComparisonCondition) select.seen.get(1);
			assertEquals("HasTags", hasTags.left.text);
			assertEquals("true", hasTags.right.text);
		}
		// DERIVED in place of LOCAL marks a derived view.
		assertTrue(new CreateViewStatement(new TokenStream("DERIVED VIEW d AS SELECT * FROM Tags"), new ParserContext()).isDerived());
	}

	@Test
	void deleteParsesTableAndWhere() throws Exception {
		DeleteStatement delete = new DeleteStatement(new TokenStream("DELETE FROM Tags WHERE Name = 'x' AND Type = 'y'"), new ParserContext());
		Collector visited = new Collector();
		delete.accept(visited);
		assertEquals("Tags", visited.seen.get(0));
		// A WHERE with one AND becomes a single BinaryCondition with a comparison on each side.
		BinaryCondition and = (BinaryCondition) delete.getWhere();
		assertEquals(LogicalOperator.And, and.e());
		assertEquals("x", ((ComparisonCondition) and.c()).right.text);
		assertEquals(ComparisonOperator.EQUAL, ((ComparisonCondition) and.d()).operator);

		// andWhere on the clone joins the new comparison under a fresh AND without touching the
		// original's WHERE. The clone holds its own copies of the conditions, not the original's
		// objects.
		DeleteStatement copy = (DeleteStatement) delete.clone();
		copy.andWhere(new ComparisonCondition(new Operand("Id", null), ComparisonOperator.NOT_EQUAL, new Operand("1", null)));
		assertSame(and, delete.getWhere());
		assertEquals(LogicalOperator.And, ((BinaryCondition) copy.getWhere()).e());
		assertNotSame(and.c(), ((BinaryCondition) ((BinaryCondition) copy.getWhere()).c()).c());

		// FROM may be left out, and without a WHERE getWhere() is null.
		DeleteStatement bare = new DeleteStatement(new TokenStream("DELETE Tags"), new ParserContext());
		assertEquals("Tags", bare.name);
		assertNull(bare.getWhere());

		// A WHERE that is only EXISTS goes to getExistsCondition(), which names the subquery's
		// table, and getWhere() stays null.
		DeleteStatement exists = new DeleteStatement(new TokenStream("DELETE FROM Tags WHERE EXISTS (SELECT * FROM Tables)"), new ParserContext());
		assertEquals("Tables", exists.getExistsCondition().name);
		assertNull(exists.getWhere());
	}

	@Test
	void conditionsGroupAndOrAndParentheses() throws Exception {
		// The alias x follows the table name. AND binds tighter than OR and parentheses group, so
		// the tree is a <> 1 OR (b >= 2 AND (c < ... OR d <= 4)). <> and >= are read as single
		// symbols, and the doubled quote in 'it''s' yields it's.
		DeleteStatement delete = new DeleteStatement(
				new TokenStream("DELETE FROM t x WHERE a <> 1 OR b >= 2 AND (c < 'it''s' OR d <= 4)"), new ParserContext());
		assertEquals("x", delete.getTail().alias);
		BinaryCondition or = (BinaryCondition) delete.getWhere();
		assertEquals(LogicalOperator.Or, or.e());
		assertEquals(ComparisonOperator.NOT_EQUAL, ((ComparisonCondition) or.c()).operator);
		BinaryCondition and = (BinaryCondition) or.d();
		assertEquals(ComparisonOperator.GREATER_EQUAL, ((ComparisonCondition) and.c()).operator);
		ComparisonCondition c = (ComparisonCondition) ((BinaryCondition) and.d()).c();
		assertEquals(ComparisonOperator.LESS, c.operator);
		assertEquals("it's", c.right.text);
	}

	@Test
	void errorsNameWhereTheStatementWentWrong() {
		// Each parse error is a QueryException saying where parsing stopped: text that runs out, a
		// missing AS near SELECT, words left after the WHERE, and a column with no operator.
		Exception e = assertThrows(QueryException.class, () -> new DeleteStatement(new TokenStream("DELETE FROM"), new ParserContext()));
		assertTrue(e.getMessage().startsWith("Expected table name but statement ended prematurely."));
		e = assertThrows(QueryException.class, () -> new CreateViewStatement(new TokenStream("VIEW v1 SELECT * FROM Tables"), new ParserContext()));
		assertTrue(e.getMessage().contains("'AS'") && e.getMessage().contains("Near 'SELECT'"), e.getMessage());
		e = assertThrows(QueryException.class, () -> new DeleteStatement(new TokenStream("DELETE FROM Tags WHERE Name = 'x' extra"), new ParserContext()));
		assertTrue(e.getMessage().contains("Near 'extra'"), e.getMessage());
		e = assertThrows(QueryException.class, () -> new DeleteStatement(new TokenStream("DELETE FROM Tags WHERE Name"), new ParserContext()));
		assertTrue(e.getMessage().contains("operator"), e.getMessage());
		// An unclosed quote fails already in the TokenStream constructor, before any statement is
		// built.
		assertThrows(QueryException.class, () -> new TokenStream("DELETE FROM Tags WHERE Name = 'x"));
	}
}
