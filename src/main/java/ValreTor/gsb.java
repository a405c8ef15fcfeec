package ValreTor;

/**
 * The operators that join two conditions.
 */
public enum gsb {
	And, Or
}
