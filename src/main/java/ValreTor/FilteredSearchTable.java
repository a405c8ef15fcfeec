/*
 * Turns pushed-down query conditions into REST request parameters, either as text in one shared
 * search-terms filter or as separate entries in j. applyComparison admits a comparison only when
 * its column is filterable and supports the operator, and addFilter then writes it. a(...) walks
 * AND/OR trees, wrapping each group in parentheses and trimming what did not apply. buildRequest
 * adds the default object-type term and the paging parameters when h marks paging as supported.
 * The buffer keeps its text across calls until clearFilterBuffer empties it.
 */
package ValreTor;

import java.util.ArrayList;

public class FilteredSearchTable extends RestTable {
    /// the current filter buffer for the table
    StringBuilder filterBuffer = new StringBuilder();
    /// the key of the search terms parameter
    String searchPrefix = "searchTerms=";
    /// the explicit filter expression, if any
    String filterName = "";
    /// the object type used when no explicit filter is set
    String filterValue = "";

    /// whether the last filter column is marked as single
    private boolean singleValued;

    public String buildRequest() throws QueryException {
        String MethodEntries = h.a("other:GET");

        String[] Mandatorys = StringUtil.split(MethodEntries, ";");

        // The GET method list is split on semicolons, and when the split yields null the table
        // rejects the request with an error naming the table.
        if (Mandatorys == null)
            throw QueryExceptions.create(327682, "{0} is not supported by this table", new Object[]{ScriptText.tableName(tableName)});

        j.put("api-version", new RequestParameter("api-version", "2016-03-30", ComparisonOperator.EQUAL, new ScriptElement("api-version", "api-version")));

        if (StringUtil.equalsIgnoreCase(h.a("other:supportPaging"), "true")) {
            // Joins the default term to any pushed-down filters with AND. A non-empty filterName
            // is used as is; otherwise an empty filterName with filterValue user adds
            // objecttype=user. Each call appends the term to the shared buffer again unless
            // clearFilterBuffer runs in between.
            if (filterBuffer.length() > 0)
                filterBuffer.append(" AND ");

            filterBuffer.append(!StringUtil.isEmpty(filterName) ? filterName : "objecttype=" + filterValue);
            // When the last filtered column was marked single, searchTerms, count and startPage
            // are all left out.
            if (!singleValued) {
                j.put(searchPrefix, new RequestParameter("searchTerms", filterBuffer.toString(), ComparisonOperator.EQUAL, new ScriptElement("CatalogName", "CatalogName")));
                j.put("count", new RequestParameter("count", pageSize + "", ComparisonOperator.EQUAL, new ScriptElement("count", "count")));
                j.put("startPage", new RequestParameter("startPage", startPage, ComparisonOperator.EQUAL, new ScriptElement("startPage", "startPage")));
            }
        }

        return a(j, Mandatorys, true, true);
    }

    public boolean applyComparison(ComparisonOperator compareOperator, Operand left, Operand right, boolean notAutoIncluded) throws QueryException {
        boolean valid = true;

        if (StringUtil.toBoolean(left.column.a("other:filterable"), false) && ScriptText.supports(left.column.a("other:supportedoperators"), compareOperator)) {
            addFilter(compareOperator, left, right);
        } else
            valid = false;

        return valid;
    }

    private void addFilter(ComparisonOperator compareOperator, Operand left, Operand right) throws QueryException {
        // Tracks only the latest filtered column, and is set even when h is null and nothing else
        // happens.
        singleValued = StringUtil.toBoolean(left.column.a("other:Single"), false);

        if (h != null) {
            // This local shadows the field of the same name and falls back to the column name when
            // no filtername is configured.
            String filterName = StringUtil.defaultIfEmpty(left.column.a("other:filtername"), left.column.getName());
            // For example, NOT_EQUAL on filtername status with right value open appends " NOT
            // status=open". CONTAINS uses ":" instead of "=" only when the column lists supported
            // operators. Outside paging, or for single columns, the comparison becomes a parameter
            // keyed by the lower-cased column name, so a second filter on that column replaces the
            // first.
            if (StringUtil.equalsIgnoreCase(h.a("other:supportPaging"), "true") && !singleValued) {
                if (StringUtil.equalsIgnoreCase(filterName, "Timestamp"))
                    filterBuffer.append(filterName).append(OperatorText.of(compareOperator)).append(DateTimeValue.parse(right.text, false, true).format("yyyy-MM-dd'T'HH:mm:ss.fffffffZ"));
                else if (StringUtil.startsWith(filterName, "has:", true))
                    filterBuffer.append(StringUtil.toBoolean(right.text, false) ? filterName : " NOT " + filterName);
                else
                    filterBuffer.append(compareOperator == ComparisonOperator.NOT_EQUAL ? " NOT " : "").append(filterName).append(compareOperator == ComparisonOperator.CONTAINS && left.column.a("other:supportedoperators") != null ? ":" : "=").append(right.text);
            } else
                j.put(left.column.getName().toLowerCase(), new RequestParameter(left.text, right.text, compareOperator, left.column));
        }
    }

    public boolean a(QueryCondition filter, ArrayList<RequestParameter> pathfield, boolean notAutoIncluded) throws QueryException {
        if (filter instanceof BinaryCondition) {
            BinaryCondition bop = (BinaryCondition) filter;
            LogicalOperator bcom = bop.e();

            boolean left = false;
            boolean right = false;

            // Remembers where this group starts so an empty or rejected group can be cut back out
            // of the shared buffer.
            int start = filterBuffer.length();
            filterBuffer.append("(");

            if (bcom == LogicalOperator.And || bcom == LogicalOperator.Or) {
                String sepatator = null;
                left = a(bop.c(), pathfield, notAutoIncluded);
                if (filterBuffer.length() > start + 1) {
                    filterBuffer.append(bcom == LogicalOperator.And ? (sepatator = " AND ") : (sepatator = " OR "));
                }
                int rightStart = filterBuffer.length();
                right = a(bop.d(), pathfield, notAutoIncluded);
                // Drops a dangling separator: if the left side wrote x=1 and the right side wrote
                // nothing, "(x=1 AND " is cut back to "(x=1".
                if (sepatator != null && filterBuffer.length() == rightStart) { //truncate either AND or OR
                    filterBuffer.setLength(rightStart - sepatator.length());
                }
                // For OR, unless both sides return true the group is cut back to its opening
                // parenthesis.
                if (bcom == LogicalOperator.Or && !(left && right)) //one side of an OR alone would narrow the search
                    filterBuffer.setLength(start + 1);
            }

            filterBuffer.append(")");
            // A group left as "()" is removed entirely. The result is true only when both sides
            // returned true, so any operator other than AND or OR yields false.
            if (filterBuffer.length() == start + 2) //nothing to search by
                filterBuffer.setLength(start);

            return (right && left);
        }

        return super.a(filter, pathfield, notAutoIncluded);
    }


    public void setFilter(String filterName, String filterValue) {
        this.filterName = filterName;
        this.filterValue = filterValue;
    }

    public void clearFilterBuffer() {
        filterBuffer.setLength(0);
    }

    /**
     * returns whether the last filter column is marked as single
     */
    public boolean isSingleValued() {
        return singleValued;
    }
}
