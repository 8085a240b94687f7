package app.calendar;

import com.nlf.calendar.JieQi;

/** A solar term and its moment, from the lunar library. */
public class SolarTerm {
    private final JieQi jieQi;

    public SolarTerm(JieQi jieQi) {
        this.jieQi = jieQi;
    }

    public SolarDate solar() {
        return new SolarDate(jieQi.getSolar());
    }
}
