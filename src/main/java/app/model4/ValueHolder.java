/*
 * Holds one mutable string, reachable directly or through its accessors.
 */
package app.model4;

public class ValueHolder {

    public  String value ;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
