package ValreTor;

/**
 * A logger of the driver's messages.
 */
public interface DriverLogger {
	/**
	 * A connection's logger may be null; check it before calling these.
	 */
	void a(int level, String message, String details);

	void a(int level, String message);

	void b_(String message);
}
