package ValreTor;

/**
 * A reference to a certificate: the store's type, the store, its password and the subject.
 */
public class ir {
	final int storeType;
	final byte[] store;
	final String password;
	final String subject;

	public ir(int storeType, byte[] store, String password, String subject) {
		this.storeType = storeType;
		this.store = store;
		this.password = password;
		this.subject = subject;
	}
}
