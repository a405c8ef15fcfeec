package ValreTor;

/**
 * What follows a statement's table name: its alias.
 */
public class xsb {
	final String alias;

	public xsb(String alias) {
		this.alias = alias;
	}

	public Object clone() {
		return new xsb(alias);
	}
}
