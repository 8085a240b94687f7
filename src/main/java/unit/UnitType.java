/*
 * Keeps one kind's units in insertion order, keyed by name. The add methods are package-private,
 * so only code in this package builds the tables, and getUnitMap hands out the live map rather
 * than a copy.
 */
package unit;

import java.util.LinkedHashMap;

/**
 * One kind of quantity (length, area, ...) and its units, each with how it maps to the kind's
 * base unit: base = (value + offset) × factor.
 */
public class UnitType {
    private final int code;
    private final String name;
    private final LinkedHashMap<String, UnitEntry> unitMap = new LinkedHashMap<>();

    public static class UnitEntry {
        private final String name;
        private final double factor;
        private final double offset;

        public UnitEntry(String name, double factor, double offset) {
            this.name = name;
            this.factor = factor;
            this.offset = offset;
        }

        public String getName() {
            return name;
        }

        public double toBase(double value) {
            return (value + offset) * factor;
        }

        /**
         * Inverts toBase: 100 °C as 华氏度 gives 100 / (5/9) − (−32) = 212; a factor of zero would
         * divide by zero.
         */
        public double fromBase(double base) {
            return base / factor - offset;
        }
    }

    public UnitType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    UnitType add(String unit, double factor) {
        return add(unit, factor, 0);
    }

    UnitType add(String unit, double factor, double offset) {
        // A name added twice replaces the first entry but keeps its position; names need to be
        // unique only within one type, since 分 appears in length, time and angle.
        unitMap.put(unit, new UnitEntry(unit, factor, offset));
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public LinkedHashMap<String, UnitEntry> getUnitMap() {
        return unitMap;
    }
}
