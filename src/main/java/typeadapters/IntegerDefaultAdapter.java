/*
 * intValue drops the fraction and keeps only the low 32 bits: "2.9" gives 2, and 2147483648 gives
 * −2147483648.
 */
package typeadapters;

import java.math.BigDecimal;

public class IntegerDefaultAdapter extends NumberDefaultAdapter<Integer> {
    public IntegerDefaultAdapter(Integer defaultValue) {
        super(defaultValue);
    }

    @Override
    Integer convert(BigDecimal value) {
        return value.intValue();
    }
}
