package ValreTor;

/**
 * The comparison operators.
 */
public enum smb {
	EQUAL("="), NOT_EQUAL("!="), LESS("<"), LESS_EQUAL("<="), GREATER(">"), GREATER_EQUAL(">="), CONTAINS("contains");

	final String text;

	smb(String text) {
		this.text = text;
	}
}
