/*
 * Fills a routines system table. For each schema on the connection it lists procedures and looks
 * up each one's parameters. Each procedure becomes one row of mostly fixed values, and the rows
 * are returned wrapped with the query and column mappings.
 */
package ValreTor;

import java.util.ArrayList;
import java.util.List;

final class ProcedureTable extends SystemTable {
	
    private RoutineDefinition routineDefinition = new RoutineDefinition();

    public ProcedureTable(Query query, ColumnMapping[] mappings) throws Exception {
        super(query, mappings);
    }
    
    public QueryResult execute() throws Exception {
        List<Row> rows = new ArrayList<Row>();
        for (Schema schema : getConnection().schemas) {
            ProcedureInfo[] procedures = new ProcedureInfo[0];
            // If listing fails, the error is logged when h is set, and the empty array is kept, so
            // that schema contributes no rows.
            try {
            	procedures = schema.procedures.getProcedures(null, null);
            } catch (Exception ex) {
                if (h != null) {
                    h.a(0, sql, StringUtil.getMessage(ex));
                }
            }
            
            for (ProcedureInfo procedure : procedures) {
            	ProcedureParameter[] procedureColumns = new ProcedureParameter[0];
            	// A failed parameter lookup is logged the same way, but the procedure still gets a
            	// row built with an empty parameter array.
            	try {
            		procedureColumns = schema.procedures.getParameters(null, null, procedure.d());
            	}catch(Exception ex){
            		if(h != null){
            			h.a(0, sql, StringUtil.getMessage(ex));
            		}
            	}
            	Row row = buildRoutineRow(schema, procedure, procedureColumns);
            	rows.add(row);
            }
        }
        return new SystemTableResult(query, rows, mappings);
    }
    
    /**
     * Builds one routine row from procedure info and parameter metadata.
     */
    private Row buildRoutineRow(Schema schema, ProcedureInfo routine, ProcedureParameter[] parameters) throws QueryException {
    	Row row = Rows.newRow();
    	
    	// SPECIFIC_NAME and ROUTINE_NAME both take routine.d(), and the catalog, body, style and
    	// character-set columns are constants.
    	row.a("SPECIFIC_NAME", routine.d());
    	row.a("ROUTINE_CATALOG", "def");
    	row.a("ROUTINE_SCHEMA", schema.name);
    	row.a("ROUTINE_NAME", routine.d());
    	row.a("ROUTINE_TYPE", "PROCEDURE");
    	row.a("DATA_TYPE", routine.f());
    	row.a("ROUTINE_BODY", "SQL");
    	// The single routineDefinition instance is reused for every row. The current routine's
    	// name and parameters are set on it before b() is read for the definition text.
    	routineDefinition.a(routine.d());
    	routineDefinition.a(parameters);
    	row.a("ROUTINE_DEFINITION", routineDefinition.b());
    	row.a("PARAMETER_STYLE", "SQL");
    	row.a("IS_DETERMINISTIC", "YES");
    	row.a("SQL_DATA_ACCESS", "CONTAINS SQL");
    	row.a("SECURITY_TYPE", "INVOKER");
    	row.a("SQL_MODE", "STRICT_TRANS_TABLES,NO_AUTO_CREATE_USER,NO_ENGINE_SUBSTITUTION");
    	row.a("ROUTINE_COMMENT", routine.h());
    	row.a("CHARACTER_SET_CLIENT", "utf8");
    	row.a("COLLATION_CONNECTION", "utf8_general_ci");
    	row.a("DATABASE_COLLATION", "utf8_general_ci");
    	
    	return row;
    }
}
