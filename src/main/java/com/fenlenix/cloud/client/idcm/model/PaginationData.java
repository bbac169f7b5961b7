/*
 * Reads four paging headers from an API response into integers: page index, page size, total pages
 * and total records. Each field starts at -1 and stays -1 when the header map is absent, the
 * header is missing, or its text is not an integer, so -1 means unknown. Setters return this
 * instance for chaining, which from uses to fill all four at once.
 */
package com.fenlenix.cloud.client.idcm.model;

import java.util.Map;

import unnamed.ApiResponse;

/**
 * Pagination data taken from the response headers.
 * It is built out-of headers map
 */
public class PaginationData {

    /**
     * PRIVATE HEADER, extracted from response
     */
    private static final String X_PAGE_INDEX = "x-page";
    /**
     * PRIVATE HEADER, extracted from response
     */
    private static final String X_PAGE_SIZE = "x-page-size";
    /**
     * PRIVATE HEADER, extracted from response
     */
    private static final String X_TOTAL_PAGES = "x-total-pages";
    /**
     * PRIVATE HEADER, extracted from response
     */
    private static final String X_TOTAL_RECORDS = "x-total-records";



    /**
     * -1 is the marker for unknown used throughout; a header that itself says -1 looks the same.
     */
    private int pageIndex = -1;
    private int pageSize = -1;
    private int totalPages = -1;
    private int totalRecords = -1;

    private static int asInt(String s, int defaultValue) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for bad text, so a
            // missing header also gets the default: "3" gives 3, while "3.5" or null gives -1.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Create new pagination object and set fields based on response headers.
     */
    public static PaginationData from(ApiResponse<?> response) {
        PaginationData pData = new PaginationData();
        // The response must not be null, since its headers field is read directly.
        Map<String, String> headers = response.headers;

        if (headers != null) {
            pData
                    .setPageIndex(
                            asInt(headers.get(X_PAGE_INDEX), -1)
                    )
                    .setPageSize(
                            asInt(headers.get(X_PAGE_SIZE), -1)
                    )
                    .setTotalPages(
                            asInt(headers.get(X_TOTAL_PAGES), -1)
                    )
                    .setTotalRecords(
                            asInt(headers.get(X_TOTAL_RECORDS), -1)
                    );
        }

        return pData;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public PaginationData setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public PaginationData setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public PaginationData setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    public PaginationData setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
        return this;
    }
}
