/*
 * longValue drops the fraction and keeps only the low 64 bits, so "7.8" gives 7 and larger values
 * wrap.
 */
package typeadapters;

import java.math.BigDecimal;

public class LongDefaultAdapter extends NumberDefaultAdapter<Long> {
    public LongDefaultAdapter(Long defaultValue) {
        super(defaultValue);
    }

    @Override
    Long convert(BigDecimal value) {
        return value.longValue();
    }
}
