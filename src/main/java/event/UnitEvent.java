package event;

/** A unit picked in the converter: its code within its type and its name. */
public class UnitEvent {
    private final int code;
    private final String name;

    public UnitEvent(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
