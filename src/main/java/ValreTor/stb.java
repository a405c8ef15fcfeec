package ValreTor;

/**
 * A token of SQL text.
 */
public class stb {
	static final int WORD = 0, NAME = 1, STRING = 2, NUMBER = 3, SYMBOL = 4, END = 5;

	/** the "(" token */
	public static final stb k = new stb("(", SYMBOL, 0);
	/** the ")" token */
	public static final stb l = new stb(")", SYMBOL, 0);

	/** the token's text, without quotes */
	public final String b;
	final int type;
	/** where the token starts in the SQL text */
	final int offset;

	stb(String text, int type, int offset) {
		this.b = text;
		this.type = type;
		this.offset = offset;
	}

	/**
	 * @return true when the token is that word or symbol, case ignored
	 */
	public boolean b(String word) {
		return (type == WORD || type == SYMBOL) && b.equalsIgnoreCase(word);
	}

	boolean isName() {
		return type == WORD || type == NAME;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof stb && ((stb) o).type == type && ((stb) o).b.equals(b);
	}

	@Override
	public int hashCode() {
		return b.hashCode() * 31 + type;
	}
}
