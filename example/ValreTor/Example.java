package ValreTor;

/**
 * Shows each job of the library on input it makes, printing what comes back.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		for (int level = 1; level <= 4; level++) {
			try {
				AesKeySize size = new AesKeySize(level);
				System.out.println("AES level " + level + ": key " + size.getKeySize() + ", half " + size.getHalfKeySize());
			} catch (java.io.IOException e) {
				System.out.println("AES level " + level + ": " + e.getMessage());
			}
		}

		ConnectorSchema schema = ConnectorSchema.getDefault();
		System.out.println("Resources: " + schema.getResourceNames().length + ", views: " + schema.getViews().size());
		System.out.println("hasResource(tables.rsd): " + schema.hasResource("tables.rsd"));
		System.out.println("First view: " + schema.getViews().get(0)[2]);
		System.out.println("hasConnector(AzureDataCatalog): " + ConnectorSchema.hasConnector("AzureDataCatalog")
				+ ", hasConnector(Salesforce): " + ConnectorSchema.hasConnector("Salesforce"));
	}
}
