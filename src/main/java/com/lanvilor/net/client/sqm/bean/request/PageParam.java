/*
 * Tracks paging state with a configurable first page number (default 1) and a page size of 20.
 * nextPage advances the page by one, resetPageNum goes back to the first page, and isFirstPage
 * compares against that same first page. The KEY constants hold the parameter names "pageNum" and
 * "pageSize".
 */
package com.lanvilor.net.client.sqm.bean.request;

public class PageParam {
    public static String KEY_PAGE_NUM = "pageNum";
    public static String KEY_PAGE_SIZE = "pageSize";
    private int pageNum;
    private int pageSize = 20;
    private int firstPageNum = 1;

    public PageParam() {
        pageNum = firstPageNum;
    }
    /**
     * Passing 0 makes the paging zero-based: isFirstPage is then true at pageNum 0.
     */
    public PageParam(int firstPageNum) {
        this.firstPageNum = firstPageNum;
        pageNum = firstPageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isFirstPage() {
        return pageNum == firstPageNum;
    }


    public void nextPage() {
        // The prefix increment already moves pageNum up by one, and setPageNum writes the same
        // value again. For example, 3 becomes 4, not 5.
        setPageNum(++pageNum);
    }

    public void resetPageNum() {
        pageNum = firstPageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
