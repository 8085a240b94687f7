/*
 * Gives NumberDefaultAdapter the float value of the parsed BigDecimal; a magnitude too large for
 * float becomes infinity.
 */
package typeadapters;

import java.math.BigDecimal;

public class FloatDefaultAdapter extends NumberDefaultAdapter<Float> {
    public FloatDefaultAdapter(Float defaultValue) {
        super(defaultValue);
    }

    @Override
    Float convert(BigDecimal value) {
        return value.floatValue();
    }
}
