package ValreTor;

/**
 * Makes rows.
 */
public class wrd {
	public static eqe a() {
		return new eqe();
	}
}
