/*
 * Mutable pair of two strings, built empty or with both values, and read through first() and
 * second().
 */
package app.model;

public class StringPair {
    public String first;
    public String second;

    /**
     * Leaves both values null until the setters are called.
     */
    public StringPair() {
    }

    public String second() {
        return this.second;
    }

    public String first() {
        return this.first;
    }

    public void setSecond(String str) {
        this.second = str;
    }

    public void setFirst(String str) {
        this.first = str;
    }


    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
