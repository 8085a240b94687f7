/*
 * Gives NumberDefaultAdapter the double value of the parsed BigDecimal; a magnitude too large for
 * double becomes infinity.
 */
package typeadapters;

import java.math.BigDecimal;

public class DoubleDefaultAdapter extends NumberDefaultAdapter<Double> {
    public DoubleDefaultAdapter(Double defaultValue) {
        super(defaultValue);
    }

    @Override
    Double convert(BigDecimal value) {
        return value.doubleValue();
    }
}
