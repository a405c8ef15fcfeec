package ValreTor;

import java.util.ArrayList;
import java.util.List;

/**
 * A connection: one schema for each connector it serves, named after it.
 */
public class DriverConnection {
	/** the schemas */
	public final List<Schema> schemas = new ArrayList<Schema>();
	/** the logger of the connection's messages, or null */
	final DriverLogger logger;

	/**
	 * A ConnectorException from any connector ends construction, so no connection exists with only
	 * some of its schemas.
	 */
	public DriverConnection(DriverLogger logger, String... connectors) throws ConnectorException {
		this.logger = logger;
		for (String connector : connectors)
			schemas.add(new Schema(connector, new ProcedureSource(ConnectorSchema.getConnector(connector))));
	}
}
