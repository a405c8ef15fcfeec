package ValreTor;

/**
 * An operand of a comparison: a column, or a literal value.
 */
public class lzb {
	/** the column's element in the table script, once the operand is matched to it */
	public rmb c;
	/** the column name as written, or the literal value's text */
	public String a_3;

	public lzb(String text, rmb column) {
		a_3 = text;
		c = column;
	}
}
