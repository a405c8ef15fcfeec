package ValreTor;

import java.util.ArrayList;
import java.util.List;

final class ProcedureTable extends wjc {
	
    private gmc routineDefinition = new gmc();

    public ProcedureTable(yic query, fpb[] mappings) throws Exception {
        super(query, mappings);
    }
    
    public mob a() throws Exception {
        List<eqe> rows = new ArrayList<eqe>();
        for (xic ps : c().a) {
            iqb[] pps = new iqb[0];
            try {
            	pps = ps.b.a((String)null, (String)null);
            } catch (Exception ex) {
                if (h != null) {
                    h.a(0, i, wef.a(ex));
                }
            }
            
            for (iqb pp : pps) {
            	jqb[] procedureColumns = new jqb[0];
            	try {
            		procedureColumns = ps.b.e(null, null, pp.d());
            	}catch(Exception ex){
            		if(h != null){
            			h.a(0, i, wef.a(ex));
            		}
            	}
            	eqe row = buildRoutineRow(ps, pp, procedureColumns);
            	rows.add(row);
            }
        }
        return new oac(e, rows, c);
    }
    
    /**
     * Builds one routine row from procedure info and parameter metadata.
     */
    private eqe buildRoutineRow(xic schema, iqb routine, jqb[] parameters) throws QueryException {
    	eqe row = wrd.a();
    	
    	row.a("SPECIFIC_NAME", routine.d());
    	row.a("ROUTINE_CATALOG", "def");
    	row.a("ROUTINE_SCHEMA", schema.a);
    	row.a("ROUTINE_NAME", routine.d());
    	row.a("ROUTINE_TYPE", "PROCEDURE");
    	row.a("DATA_TYPE", routine.f());
    	row.a("ROUTINE_BODY", "SQL");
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
