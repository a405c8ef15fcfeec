package ValreTor;

/**
 * An error of the OAuth component, with its code.
 */
public class tla extends RuntimeException {
	private final int code;

	public tla(int code, String message) {
		super(message);
		this.code = code;
	}

	public int a() {
		return code;
	}
}
