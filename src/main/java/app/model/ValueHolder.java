/*
 * Mutable holder for one string value, null until set.
 */
package app.model;

public class ValueHolder {
    public String value;

    public String getValue() {
        return this.value;
    }

    public void setValue(String str) {
        this.value = str;
    }
}
