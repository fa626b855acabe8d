/*
 * Holds one page of a paged result: its page size, current page number, page and item totals, and
 * the page's items as a list of type T.
 */
package com.elnotro.android.pei.model;

import java.util.List;

public class Page<T> {
    private int pageSize;
    private int currentPage;
    private int totalPage;
    private int totalCount;
    private List<T> data;

    public Page() {
    }

    /**
     * Sets only the counts; data stays null until setData is called.
     */
    public Page(int pageSize, int currentPage, int totalPage, int totalCount) {
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        this.totalCount = totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
