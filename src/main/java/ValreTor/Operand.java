package ValreTor;

/**
 * An operand of a comparison: a column, or a literal value.
 */
public class Operand {
	/** the column's element in the table script, once the operand is matched to it */
	public ScriptElement column;
	/** the column name as written, or the literal value's text */
	public String text;

	/**
	 * Parsing always passes a null column; it is set once the operand is matched to a script
	 * column.
	 */
	public Operand(String text, ScriptElement column) {
		this.text = text;
		this.column = column;
	}
}
