/*
 * Reports a list result whose completeness comes only from the status string: complete when it
 * equals "1", and both incomplete and partial are the negation of that.
 */
package app.data;

import java.util.List;

public class ListResponse<T> implements ListResult<T> {

    public List<T> items;
    public String status;
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public List<T> getData() {
        return items;
    }

    @Override
    public boolean isIncomplete() {
        return !isComplete();
    }

    /**
     * Calling equals on the literal keeps a null status from throwing; null simply counts as
     * incomplete.
     */
    @Override
    public boolean isComplete() {
        return "1".equals(status);
    }

    @Override
    public boolean isPartial() {
        return isIncomplete();
    }

    /**
     * Returns false for every status and item list.
     */
    @Override
    public boolean isFinalPage() {
        return false;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
