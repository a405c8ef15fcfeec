package ValreTor;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a system table, with the columns that the query asks for.
 */
public class oac implements mob {
	private final List<eqe> rows = new ArrayList<eqe>();

	/**
	 * @param mappings the columns asked for, or null or none for all
	 */
	public oac(yic query, List<eqe> rows, fpb[] mappings) {
		for (eqe row : rows) {
			if (mappings == null || mappings.length == 0) {
				this.rows.add(row);
				continue;
			}
			eqe asked = wrd.a();
			for (fpb mapping : mappings)
				asked.a(mapping.column, row.getValues().get(mapping.column));
			this.rows.add(asked);
		}
	}

	public List<eqe> getRows() {
		return rows;
	}
}
