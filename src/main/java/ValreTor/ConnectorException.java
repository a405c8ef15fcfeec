package ValreTor;

/**
 * Raised when a connector's schema cannot be had.
 */
public class ConnectorException extends Exception {
}
