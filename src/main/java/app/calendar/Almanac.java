package app.calendar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.LinkedHashMap;
import java.util.Map;

/** A lunar day, from the lunar library: its stem-branch pairs and the solar terms around it. */
public class Almanac implements CalendarSource {
    private final Lunar lunar;

    public Almanac(Lunar lunar) {
        this.lunar = lunar;
    }

    @Override
    public Almanac almanac() {
        return this;
    }

    public String timeGanZhi() {
        return lunar.getTimeInGanZhi();
    }

    public String monthGanZhi() {
        return lunar.getMonthInGanZhi();
    }

    /** The year's pair, which changes at 立春 (not at the lunar new year). */
    public String yearGanZhi() {
        return lunar.getYearInGanZhiByLiChun();
    }

    public int yearGanIndex() {
        return lunar.getYearGanIndexByLiChun();
    }

    public SolarDate solar() {
        return new SolarDate(lunar.getSolar());
    }

    public SolarTerm prevJie() {
        return new SolarTerm(lunar.getPrevJie());
    }

    public SolarTerm nextJie() {
        return new SolarTerm(lunar.getNextJie());
    }

    /** The year's solar terms by name, each on its day. */
    public Map<String, Object> jieQiTable() {
        Map<String, Object> table = new LinkedHashMap<>();
        for (Map.Entry<String, Solar> term : lunar.getJieQiTable().entrySet()) {
            table.put(term.getKey(), new SolarDate(term.getValue()));
        }
        return table;
    }
}
