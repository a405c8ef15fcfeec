/*
 * Lists a connector's stored procedures and their parameters from the scripts held in its
 * ConnectorSchema. getProcedures scans all resource names, and getParameters reads a single
 * procedure's script.
 */
package ValreTor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The stored procedures of a connector, read from its .RSB scripts.
 */
public class ProcedureSource {
	private final ConnectorSchema schema;

	public ProcedureSource(ConnectorSchema schema) {
		this.schema = schema;
	}

	/**
	 * @return the procedures that are not hidden, by name
	 */
	public ProcedureInfo[] getProcedures(String catalog, String schemaName) {
		String[] names = schema.getResourceNames();
		// The sort puts the procedures into name order.
		Arrays.sort(names);
		List<ProcedureInfo> procedures = new ArrayList<ProcedureInfo>();
		for (String name : names) {
			// The ".RSB" test is case-sensitive, so other spellings are skipped.
			if (!name.endsWith(".RSB"))
				continue;
			// This needs every .RSB script to hold an rsb:info element; with none, get(0) throws.
			ScriptElement info = ScriptElement.readElements(schema.getResource(name), "rsb:info").get(0);
			if (!StringUtil.toBoolean(info.a("other:ishidden"), false))
				procedures.add(new ProcedureInfo(info.a("title"), StringUtil.defaultIfEmpty(info.a("description"), info.a("desc"))));
		}
		return procedures.toArray(new ProcedureInfo[0]);
	}

	/**
	 * @return the procedure's inputs, then its outputs
	 */
	public ProcedureParameter[] getParameters(String catalog, String schemaName, String procedure) throws QueryException {
		// A null script means there is no such procedure and raises code 327684.
		String script = schema.getResource(procedure + ".rsb");
		if (script == null)
			throw QueryExceptions.create(327684, "Procedure {0} not found", new Object[] { procedure });
		List<ProcedureParameter> parameters = new ArrayList<ProcedureParameter>();
		// Inputs come before outputs, each in script order. Elements named * are skipped, and a
		// missing xs:type becomes string, so an input Id with no type gives Id, IN, string.
		for (String direction : new String[] { "input", "output" })
			for (ScriptElement element : ScriptElement.readElements(script, direction))
				if (!element.getName().equals("*"))
					parameters.add(new ProcedureParameter(element.getName(), direction.equals("output"), StringUtil.defaultIfEmpty(element.a("xs:type"), "string")));
		return parameters.toArray(new ProcedureParameter[0]);
	}
}
