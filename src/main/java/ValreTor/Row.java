package ValreTor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row: values by column, in the order they were set.
 */
public class Row {
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public void a(String column, String value) {
		// Setting a column again replaces its value but keeps its first position.
		values.put(column, value);
	}

	public Map<String, String> getValues() {
		return values;
	}
}
