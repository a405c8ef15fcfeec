/*
 * Checks the default connector's schema: a script is found by any case of its name, the schema
 * holds 21 resources, and ColumnDataProfiles is the name in the third entry of the first view. An
 * unknown connector name gives an empty schema rather than an error.
 */
package ValreTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ConnectorSchemaTest {
	@Test
	void defaultConnectorHoldsScriptsAndViews() throws ConnectorException {
		ConnectorSchema schema = ConnectorSchema.getDefault();
		assertTrue(schema.hasResource("tables.rsd"));
		assertTrue(schema.getResource("Tables.RSD").contains("title=\"Tables\""));
		assertEquals(21, schema.getResourceNames().length);
		assertEquals("ColumnDataProfiles", schema.getViews().get(0)[2]);
		assertTrue(ConnectorSchema.hasConnector("azuredatacatalog"));
	}

	@Test
	void unknownConnectorIsEmpty() throws ConnectorException {
		assertFalse(ConnectorSchema.hasConnector("Salesforce"));
		ConnectorSchema schema = ConnectorSchema.getConnector("Salesforce");
		assertFalse(schema.hasResource("tables.rsd"));
		assertTrue(schema.getViews().isEmpty());
	}
}
