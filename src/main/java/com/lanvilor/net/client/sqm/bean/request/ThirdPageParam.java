/*
 * Follows the same paging rules as PageParam but is zero-based by default. Gson writes pageNum and
 * pageSize under "px" and "ps", the same names held by the KEY constants. nextPage, resetPageNum
 * and isFirstPage all work against firstPageNum.
 */
package com.lanvilor.net.client.sqm.bean.request;

import com.google.gson.annotations.SerializedName;

public class ThirdPageParam {
    public static String KEY_PAGE_NUM = "px";
    public static String KEY_PAGE_SIZE = "ps";
    @SerializedName("px")
    private int pageNum;
    @SerializedName("ps")
    private int pageSize = 20;
    /**
     * Defaults to 0. new ThirdPageParam(1) makes isFirstPage true at px 1 instead.
     */
    private int firstPageNum = 0;

    public ThirdPageParam() {
        pageNum = firstPageNum;
    }

    public ThirdPageParam(int firstPageNum) {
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
        // Advances by exactly one; the increment and the setter store the same value.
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
