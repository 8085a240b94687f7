package event;

/**
 * A key of the converter's keypad: the text of a digit or dot key, and what kind of key it was
 * (0 digit or dot, 1 delete, 2 clear, 3 switch, 4 back).
 */
public class KeyBoardEvent {
    private final String content;
    private final int flag;

    public KeyBoardEvent(String content, int flag) {
        this.content = content;
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public int getFlag() {
        return flag;
    }
}
