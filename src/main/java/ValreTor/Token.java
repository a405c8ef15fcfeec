package ValreTor;

/**
 * A token of SQL text.
 */
public class Token {
	/**
	 * Type codes. Equality includes the type, so a quoted name and a word with the same text
	 * differ.
	 */
	static final int WORD = 0, NAME = 1, STRING = 2, NUMBER = 3, SYMBOL = 4, END = 5;

	/** the "(" token */
	public static final Token OPEN_PARENTHESIS = new Token("(", SYMBOL, 0);
	/** the ")" token */
	public static final Token CLOSE_PARENTHESIS = new Token(")", SYMBOL, 0);

	/** the token's text, without quotes */
	public final String text;
	final int type;
	/** where the token starts in the SQL text */
	final int offset;

	Token(String text, int type, int offset) {
		this.text = text;
		this.type = type;
		this.offset = offset;
	}

	/**
	 * @return true when the token is that word or symbol, case ignored
	 */
	public boolean b(String word) {
		// A quoted name or string never matches, so "AS" in quotes is not the keyword.
		return (type == WORD || type == SYMBOL) && text.equalsIgnoreCase(word);
	}

	boolean isName() {
		return type == WORD || type == NAME;
	}

	@Override
	public boolean equals(Object o) {
		// The offset is left out, so equal tokens at different places are equal.
		return o instanceof Token && ((Token) o).type == type && ((Token) o).text.equals(text);
	}

	@Override
	public int hashCode() {
		return text.hashCode() * 31 + type;
	}
}
