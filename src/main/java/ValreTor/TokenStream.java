package ValreTor;

import java.util.ArrayList;
import java.util.List;

/**
 * A stream of tokens over SQL text: words, quoted names ("x", [x] or `x`),
 * 'strings', numbers and symbols.
 */
public class TokenStream {
	/**
	 * The only two-character symbols. Any other symbol character is a token alone, so "==" gives
	 * two "=" tokens.
	 */
	private static final String[] PAIRS = { "<=", ">=", "<>", "!=" };

	private final List<Token> tokens = new ArrayList<Token>();
	private int position;

	public TokenStream(String sql) throws QueryException {
		int i = 0, n = sql.length();
		while (i < n) {
			char ch = sql.charAt(i);
			int start = i;
			if (Character.isWhitespace(ch)) {
				i++;
			} else if (Character.isLetter(ch) || ch == '_' || ch == '@') {
				// After the first character, words may hold digits, '_' and '@', but not '.'. So
				// a.b is three tokens.
				while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '_' || sql.charAt(i) == '@'))
					i++;
				tokens.add(new Token(sql.substring(start, i), Token.WORD, start));
			} else if (Character.isDigit(ch)) {
				// Dots are taken unchecked, so "1.2.3" is one number token.
				while (i < n && (Character.isDigit(sql.charAt(i)) || sql.charAt(i) == '.'))
					i++;
				tokens.add(new Token(sql.substring(start, i), Token.NUMBER, start));
			} else if (ch == '\'' || ch == '"' || ch == '[' || ch == '`') {
				char close = ch == '[' ? ']' : ch;
				StringBuilder text = new StringBuilder();
				for (i++;; i++) {
					if (i >= n)
						throw new QueryException(0, ErrorMessages.get("Unterminated quote starting at offset " + start + "."));
					if (sql.charAt(i) == close) {
						// A doubled closing quote stands for one, as in 'it''s'. This does not
						// apply to ']': in "]]" the first ends the name and the second becomes a
						// symbol.
						if (i + 1 < n && sql.charAt(i + 1) == close && close != ']') {
							text.append(close);
							i++;
						} else
							break;
					} else
						text.append(sql.charAt(i));
				}
				i++;
				tokens.add(new Token(text.toString(), ch == '\'' ? Token.STRING : Token.NAME, start));
			} else {
				String symbol = String.valueOf(ch);
				for (String pair : PAIRS)
					if (sql.startsWith(pair, i))
						symbol = pair;
				i += symbol.length();
				tokens.add(new Token(symbol, Token.SYMBOL, start));
			}
		}
		// END always closes the list, so b() never runs past it. Its offset is the text length.
		tokens.add(new Token("", Token.END, n));
	}

	/**
	 * @return the current token, without moving
	 */
	public Token b() {
		return tokens.get(position);
	}

	/**
	 * @return the current token, moving past it
	 */
	public Token c() {
		Token token = b();
		// c() stays on END, so reading at the end keeps returning END.
		if (token.type != Token.END)
			position++;
		return token;
	}

	/**
	 * Moves past the expected word or symbol.
	 * @throws QueryException when the current token is another
	 */
	public Token c(String expected) throws QueryException {
		if (!b().b(expected))
			throw a(ErrorMessages.get("Expected '" + expected + "'."));
		return c();
	}

	/**
	 * Moves past the word when it is the current token.
	 * @return whether it was
	 */
	public boolean b(String word) {
		boolean found = b().b(word);
		if (found)
			c();
		return found;
	}

	/**
	 * @return the position, for b(int)
	 */
	public int e() {
		return position;
	}

	/**
	 * Goes back to a position that e() gave.
	 */
	public void b(int state) {
		position = state;
	}

	/**
	 * @return the exception to throw, naming where the statement went wrong
	 */
	public QueryException a(String message) {
		Token token = b();
		String near = token.type == Token.END ? "the end of the statement" : "'" + token.text + "'";
		return new QueryException(0, message + " Near " + near + " at offset " + token.offset + ".");
	}
}
