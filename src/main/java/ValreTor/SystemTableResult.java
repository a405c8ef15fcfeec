package ValreTor;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a system table, with the columns that the query asks for.
 */
public class SystemTableResult implements QueryResult {
	private final List<Row> rows = new ArrayList<Row>();

	/**
	 * @param mappings the columns asked for, or null or none for all
	 */
	public SystemTableResult(Query query, List<Row> rows, ColumnMapping[] mappings) {
		for (Row row : rows) {
			// Null or empty mappings keep each row as it is. Otherwise each row is rebuilt with
			// only the columns asked for.
			if (mappings == null || mappings.length == 0) {
				this.rows.add(row);
				continue;
			}
			Row asked = Rows.newRow();
			for (ColumnMapping mapping : mappings)
				asked.a(mapping.column, row.getValues().get(mapping.column));
			this.rows.add(asked);
		}
	}

	public List<Row> getRows() {
		return rows;
	}
}
