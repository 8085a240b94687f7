/*
 * Describes one page of results with page counters and an item list; completeness compares the
 * item count to pageSize, and finality compares currentPage to pageTotal.
 */
package app.data;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class PageList<T> implements ListResult<T> {

    public int currentPage;
    /**
     * Starts at 1, so a fresh object counts as the final page only once currentPage is also set to
     * 1.
     */
    public int pageTotal = 1;
    public int fetchedCount;
    public int pageSize;
    public int totalCount;
    public List<T> items;

    @Override
    public boolean isIncomplete() {
        // A null list counts as incomplete; with pageSize 20, 15 items give incomplete and 20 give
        // complete, and with pageSize 0 an empty list is complete.
        return items == null || items.size() < pageSize;
    }

    @Override
    public boolean isComplete() {
        return !isIncomplete();
    }

    @Override
    public boolean isPartial() {
        return isIncomplete();
    }

    @Override
    public boolean isFinalPage() {
        // Exact equality only, so a currentPage past pageTotal is not treated as final.
        return currentPage == pageTotal;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getFetchedCount() {
        return fetchedCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public List<T> getData() {
        return items;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setFetchedCount(int fetchedCount) {
        this.fetchedCount = fetchedCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Serializes the whole object, counters and items, through Gson.
        return GsonUtils.toJson(this);
    }
}
