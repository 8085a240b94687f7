package unit;

/** A unit as the pickers list it: its place in its type's table and its entry. */
public class UnitOption {
    private int code;
    private UnitType.UnitEntry entry;

    public UnitOption init(int index, UnitType.UnitEntry entry) {
        this.code = index;
        this.entry = entry;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return entry.getName();
    }
}
