package ValreTor;

import java.util.List;

/**
 * The result of a query: its rows.
 */
public interface mob {
	List<eqe> getRows();
}
