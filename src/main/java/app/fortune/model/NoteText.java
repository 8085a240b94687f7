/*
 * Wraps one text value, reachable through the public field or the accessors.
 */
package app.fortune.model;

public class NoteText {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
