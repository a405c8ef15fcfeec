package ValreTor;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The base of a table served by REST requests, set up from its connector script.
 */
public abstract class RestTable {
	/**
	 * This matches {name}. A name holds no '}', so {a}{b} is two placeholders.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]*)\\}");

	/** the table name */
	protected String tableName;
	/** the script's rsb:info element */
	protected ScriptElement h;
	/** the request parameters, by key */
	protected Map<String, RequestParameter> j = new LinkedHashMap<String, RequestParameter>();
	/** the start page */
	protected String startPage = "1";
	/** the page size */
	protected int pageSize = 100;
	/** the columns: the script's attr and input elements */
	private final List<ScriptElement> columns = new ArrayList<ScriptElement>();

	/**
	 * Sets the table up from its script in the connector's schema, handing the
	 * script's ListKey and ObjectType values to setFilter.
	 */
	public void setTable(ConnectorSchema schema, String table) throws QueryException {
		// The script is looked up as table plus ".rsd"; a missing one raises code 327681.
		String script = schema.getResource(table + ".rsd");
		if (script == null)
			throw QueryExceptions.create(327681, "Table {0} not found", new Object[] { ScriptText.tableName(table) });
		// The script must hold rsb:info, or get(0) throws.
		h = ScriptElement.readElements(script, "rsb:info").get(0);
		tableName = h.a("title");
		// Attr elements come before input elements, so a name in both matches the attr one.
		columns.addAll(ScriptElement.readElements(script, "attr"));
		columns.addAll(ScriptElement.readElements(script, "input"));
		String listKey = null, objectType = null;
		for (ScriptElement set : ScriptElement.readElements(script, "rsb:set")) {
			// A ListKey or ObjectType set more than once keeps the last value; one never set stays
			// null.
			if (StringUtil.equalsIgnoreCase(set.a("attr"), "ListKey"))
				listKey = set.a("value");
			else if (StringUtil.equalsIgnoreCase(set.a("attr"), "ObjectType"))
				objectType = set.a("value");
		}
		setFilter(listKey, objectType);
	}

	public abstract void setFilter(String filterName, String filterValue);

	/**
	 * Decides on one comparison of a column with a value.
	 * @return whether the request applies it
	 */
	public abstract boolean applyComparison(ComparisonOperator compareOperator, Operand left, Operand right, boolean notAutoIncluded) throws QueryException;

	/**
	 * Decides on a comparison of the query's condition: its left side is matched
	 * to the table's column of that name.
	 * @return whether the request applies it
	 */
	public boolean a(QueryCondition filter, ArrayList<RequestParameter> pathfield, boolean notAutoIncluded) throws QueryException {
		// Only a single comparison is decided here. AND, OR and null give false.
		if (!(filter instanceof ComparisonCondition))
			return false;
		ComparisonCondition comparison = (ComparisonCondition) filter;
		for (ScriptElement column : columns)
			if (StringUtil.equalsIgnoreCase(column.getName(), comparison.left.text))
				return applyComparison(comparison.operator, new Operand(comparison.left.text, column), comparison.right, notAutoIncluded);
		return false;
	}

	/**
	 * Builds the request: of the entries, the one whose {placeholders} the
	 * parameters fill (by lower-cased name) using the most of them, filled in,
	 * followed by the other parameters as a query string.
	 */
	public String a(Map<String, RequestParameter> parameters, String[] entries, boolean encode, boolean withQuery) throws QueryException {
		// Lower-cased keys mean two parameters whose names differ only by case keep the later one.
		Map<String, RequestParameter> byName = new LinkedHashMap<String, RequestParameter>();
		for (RequestParameter parameter : parameters.values())
			byName.put(parameter.name.toLowerCase(), parameter);
		String request = null;
		List<String> used = null;
		for (String entry : entries) {
			List<String> names = new ArrayList<String>();
			Matcher placeholder = PLACEHOLDER.matcher(entry);
			StringBuffer filled = new StringBuffer();
			while (placeholder.find()) {
				String name = placeholder.group(1).toLowerCase();
				// One placeholder without a parameter discards the whole entry.
				if (!byName.containsKey(name)) {
					names = null;
					break;
				}
				names.add(name);
				placeholder.appendReplacement(filled, Matcher.quoteReplacement(value(byName.get(name), encode)));
			}
			// Ties keep the earlier entry. With id=7 and q=x, entries "/items" and "/items/{id}"
			// give "/items/7?q=x".
			if (names != null && (used == null || names.size() > used.size())) {
				used = names;
				request = placeholder.appendTail(filled).toString();
			}
		}
		// Request is null when every entry lacks a parameter for some placeholder, or when there
		// are no entries.
		if (request == null)
			throw QueryExceptions.create(327683, "{0} needs a filter on {1}", new Object[] { ScriptText.tableName(tableName), String.join(" or ", entries) });
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, RequestParameter> parameter : byName.entrySet())
			if (withQuery && !used.contains(parameter.getKey()))
				query.append(query.length() == 0 ? "?" : "&").append(parameter.getValue().name).append('=')
						.append(value(parameter.getValue(), encode));
		return request + query;
	}

	private static String value(RequestParameter parameter, boolean encode) {
		// URLEncoder writes a space as '+', not %20.
		return encode ? URLEncoder.encode(parameter.value, StandardCharsets.UTF_8) : parameter.value;
	}
}
