package oa;

/** The quick check-in template of the tab's banner. */
public class WaterMarkDefaults {
    public static final int id = 6;
    public static final String key = "check_work_08";
}
