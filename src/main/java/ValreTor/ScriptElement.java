package ValreTor;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * An element of a connector script: its name and its attributes.
 */
public class ScriptElement {
	private final String name;
	/**
	 * Keys ignore case, so "Name" and "name" are one attribute, holding the later value.
	 */
	private final TreeMap<String, String> attributes = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

	/**
	 * @param name       the element's name
	 * @param attributes the element's attribute names and values in turn
	 */
	public ScriptElement(String name, String... attributes) {
		this.name = name;
		// Names and values come in pairs; an odd last item is ignored.
		for (int i = 0; i + 1 < attributes.length; i += 2)
			this.attributes.put(attributes[i], attributes[i + 1]);
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the attribute's value, name case ignored, or null
	 */
	public String a(String attribute) {
		return attributes.get(attribute);
	}

	/**
	 * Reads the elements of a tag from a script, in their order. The scripts are
	 * not well-formed XML (attribute values hold '<'), so this reads leniently: an
	 * element is the tag and its quoted attributes up to the '>' outside quotes.
	 * Each element is named by its name attribute, else by its tag.
	 */
	public static List<ScriptElement> readElements(String script, String tag) {
		List<ScriptElement> elements = new ArrayList<ScriptElement>();
		String open = "<" + tag;
		// Searching again from at + 1 tries every match. Tags that only start with this text are
		// skipped below.
		for (int at = script.indexOf(open); at >= 0; at = script.indexOf(open, at + 1)) {
			int i = at + open.length();
			// "<attr" also matches "<attribute", so the tag must be followed by whitespace, '>',
			// '/' or the end of the text.
			if (i < script.length() && !Character.isWhitespace(script.charAt(i)) && script.charAt(i) != '>' && script.charAt(i) != '/')
				continue;
			List<String> pairs = new ArrayList<String>();
			while (i < script.length() && script.charAt(i) != '>') {
				int eq = script.indexOf('=', i);
				int close = script.indexOf('>', i);
				// The loop stops at the element's '>' when no '=' comes before it.
				if (eq < 0 || (close >= 0 && close < eq))
					break;
				// The character after '=' is taken as the quote. The value runs to the next such
				// quote, so it may hold '<' and '>'.
				char quote = script.charAt(eq + 1);
				int end = script.indexOf(quote, eq + 2);
				pairs.add(script.substring(i, eq).trim());
				pairs.add(script.substring(eq + 2, end));
				i = end + 1;
			}
			ScriptElement element = new ScriptElement(tag, pairs.toArray(new String[0]));
			// An element with a name attribute is renamed by it, and its tag is dropped.
			elements.add(element.a("name") == null ? element : new ScriptElement(element.a("name"), pairs.toArray(new String[0])));
		}
		return elements;
	}
}
