/*
 * Holds a single count, and getUser always returns null.
 */
package app.model;

public class CountInfo {
    public int count;

    public UserInfo getUser() {
        return null;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int i) {
        this.count = i;
    }

}
