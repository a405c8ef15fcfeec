package ValreTor;

/**
 * A name and value, such as an extra OAuth parameter.
 */
public class ox {
	private String name = "";
	private String value = "";

	public String a() {
		return name;
	}

	public void a(String name) {
		this.name = name;
	}

	public String c() {
		return value;
	}

	public void b(String value) {
		this.value = value;
	}
}
