package com.fenlenix.cloud.client.idcm.model;

/**
 * Setters map to the query keys fromDate, toDate, status, page and page_size.
 */
public class TransactionFilterParams extends FilterParams {

    /**
     * The date string is passed through unchecked. No format is enforced here.
     */
    public void setFrom(String from) {
        addValue("fromDate", from);
    }

    /**
     * Valid values are in [0, ...]. Negative values are ignored.
     */
    public void setPage(int page) {
        if (page >= 0) {
            addValue("page", page);
        }
    }

    /**
     * Valid values are in [0, ...]. Negative values are ignored.
     */
    public void setPageSize(int pageSize) {
        if (pageSize >= 0) {
            addValue("page_size", pageSize);
        }
    }

    public void setStatus(String status) {
        addValue("status", status);
    }

    public void setTo(String to) {
        addValue("toDate", to);
    }
}
