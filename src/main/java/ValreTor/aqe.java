package ValreTor;

/**
 * The checked exception of parsing and request building.
 */
public class aqe extends Exception {
	/** the error code */
	final int code;

	public aqe(int code, String message) {
		super(message);
		this.code = code;
	}
}
