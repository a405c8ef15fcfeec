package ValreTor;

import java.util.ArrayList;

public class FilteredSearchTable extends bbf {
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

    public String a() throws aqe {
        String MethodEntries = h.a("other:GET");

        String[] Mandatorys = wef.q(MethodEntries, ";");

        if (Mandatorys == null)
            throw nqe.a(327682, "{0} is not supported by this table", new Object[]{cvb.a(g)});

        j.put("api-version", new cbf("api-version", "2016-03-30", smb.EQUAL, new rmb("api-version", "api-version")));

        if (wef.m(h.a("other:supportPaging"), "true")) {
            if (filterBuffer.length() > 0)
                filterBuffer.append(" AND ");

            filterBuffer.append(!wef.H(filterName) ? filterName : "objecttype=" + filterValue);
            if (!singleValued) {
                j.put(searchPrefix, new cbf("searchTerms", filterBuffer.toString(), smb.EQUAL, new rmb("CatalogName", "CatalogName")));
                j.put("count", new cbf("count", n + "", smb.EQUAL, new rmb("count", "count")));
                j.put("startPage", new cbf("startPage", m, smb.EQUAL, new rmb("startPage", "startPage")));
            }
        }

        return a(j, Mandatorys, true, true);
    }

    public boolean a(smb compareOperator, lzb left, lzb right, boolean notAutoIncluded) throws aqe {
        boolean valid = true;

        if (wef.c(left.c.a("other:filterable"), false) && cvb.a(left.c.a("other:supportedoperators"), compareOperator)) {
            addFilter(compareOperator, left, right);
        } else
            valid = false;

        return valid;
    }

    private void addFilter(smb compareOperator, lzb left, lzb right) throws aqe {
        singleValued = wef.c(left.c.a("other:Single"), false);

        if (h != null) {
            String filterName = wef.j(left.c.a("other:filtername"), left.c.g());
            if (wef.m(h.a("other:supportPaging"), "true") && !singleValued) {
                if (wef.m(filterName, "Timestamp"))
                    filterBuffer.append(filterName).append(krb.a(compareOperator)).append(tdf.a(right.a_3, false, true).b("yyyy-MM-dd'T'HH:mm:ss.fffffffZ"));
                else if (wef.g(filterName, "has:", true))
                    filterBuffer.append(wef.c(right.a_3, false) ? filterName : " NOT " + filterName);
                else
                    filterBuffer.append(compareOperator == smb.NOT_EQUAL ? " NOT " : "").append(filterName).append(compareOperator == smb.CONTAINS && left.c.a("other:supportedoperators") != null ? ":" : "=").append(right.a_3);
            } else
                j.put(left.c.g().toLowerCase(), new cbf(left.a_3, right.a_3, compareOperator, left.c));
        }
    }

    public boolean a(QueryCondition filter, ArrayList<cbf> pathfield, boolean notAutoIncluded) throws aqe {
        if (filter instanceof BinaryCondition) {
            BinaryCondition bop = (BinaryCondition) filter;
            LogicalOperator bcom = bop.e();

            boolean left = false;
            boolean right = false;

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
                if (sepatator != null && filterBuffer.length() == rightStart) { //truncate either AND or OR
                    filterBuffer.setLength(rightStart - sepatator.length());
                }
                if (bcom == LogicalOperator.Or && !(left && right)) //one side of an OR alone would narrow the search
                    filterBuffer.setLength(start + 1);
            }

            filterBuffer.append(")");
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
