package ValreTor;

import java.util.List;

/**
 * The result of a query: its rows.
 */
public interface QueryResult {
	/**
	 * Each Row keeps its values in the order they were set.
	 */
	List<Row> getRows();
}
