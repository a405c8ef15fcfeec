/*
 * Wraps one TableReference, as an item of the column list that parseNameList builds.
 */
package ValreTor;

/**
 * A possibly qualified name.
 */
public class QualifiedName {
	private final TableReference name;

	public QualifiedName(TableReference name) {
		this.name = name;
	}

	public TableReference getReference() {
		return name;
	}
}
