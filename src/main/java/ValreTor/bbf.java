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
public abstract class bbf {
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]*)\\}");

	/** the table name */
	protected String g;
	/** the script's rsb:info element */
	protected rmb h;
	/** the request parameters, by key */
	protected Map<String, cbf> j = new LinkedHashMap<String, cbf>();
	/** the start page */
	protected String m = "1";
	/** the page size */
	protected int n = 100;
	/** the columns: the script's attr and input elements */
	private final List<rmb> columns = new ArrayList<rmb>();

	/**
	 * Sets the table up from its script in the connector's schema, handing the
	 * script's ListKey and ObjectType values to setFilter.
	 */
	public void setTable(ConnectorSchema schema, String table) throws aqe {
		String script = schema.getResource(table + ".rsd");
		if (script == null)
			throw nqe.a(327681, "Table {0} not found", new Object[] { cvb.a(table) });
		h = rmb.readElements(script, "rsb:info").get(0);
		g = h.a("title");
		columns.addAll(rmb.readElements(script, "attr"));
		columns.addAll(rmb.readElements(script, "input"));
		String listKey = null, objectType = null;
		for (rmb set : rmb.readElements(script, "rsb:set")) {
			if (wef.m(set.a("attr"), "ListKey"))
				listKey = set.a("value");
			else if (wef.m(set.a("attr"), "ObjectType"))
				objectType = set.a("value");
		}
		setFilter(listKey, objectType);
	}

	public abstract void setFilter(String filterName, String filterValue);

	/**
	 * Decides on one comparison of a column with a value.
	 * @return whether the request applies it
	 */
	public abstract boolean a(smb compareOperator, lzb left, lzb right, boolean notAutoIncluded) throws aqe;

	/**
	 * Decides on a comparison of the query's condition: its left side is matched
	 * to the table's column of that name.
	 * @return whether the request applies it
	 */
	public boolean a(QueryCondition filter, ArrayList<cbf> pathfield, boolean notAutoIncluded) throws aqe {
		if (!(filter instanceof ComparisonCondition))
			return false;
		ComparisonCondition comparison = (ComparisonCondition) filter;
		for (rmb column : columns)
			if (wef.m(column.g(), comparison.left.a_3))
				return a(comparison.operator, new lzb(comparison.left.a_3, column), comparison.right, notAutoIncluded);
		return false;
	}

	/**
	 * Builds the request: of the entries, the one whose {placeholders} the
	 * parameters fill (by lower-cased name) using the most of them, filled in,
	 * followed by the other parameters as a query string.
	 */
	public String a(Map<String, cbf> parameters, String[] entries, boolean encode, boolean withQuery) throws aqe {
		Map<String, cbf> byName = new LinkedHashMap<String, cbf>();
		for (cbf parameter : parameters.values())
			byName.put(parameter.name.toLowerCase(), parameter);
		String request = null;
		List<String> used = null;
		for (String entry : entries) {
			List<String> names = new ArrayList<String>();
			Matcher placeholder = PLACEHOLDER.matcher(entry);
			StringBuffer filled = new StringBuffer();
			while (placeholder.find()) {
				String name = placeholder.group(1).toLowerCase();
				if (!byName.containsKey(name)) {
					names = null;
					break;
				}
				names.add(name);
				placeholder.appendReplacement(filled, Matcher.quoteReplacement(value(byName.get(name), encode)));
			}
			if (names != null && (used == null || names.size() > used.size())) {
				used = names;
				request = placeholder.appendTail(filled).toString();
			}
		}
		if (request == null)
			throw nqe.a(327683, "{0} needs a filter on {1}", new Object[] { cvb.a(g), String.join(" or ", entries) });
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, cbf> parameter : byName.entrySet())
			if (withQuery && !used.contains(parameter.getKey()))
				query.append(query.length() == 0 ? "?" : "&").append(parameter.getValue().name).append('=')
						.append(value(parameter.getValue(), encode));
		return request + query;
	}

	private static String value(cbf parameter, boolean encode) {
		return encode ? URLEncoder.encode(parameter.value, StandardCharsets.UTF_8) : parameter.value;
	}
}
