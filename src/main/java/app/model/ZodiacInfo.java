package app.model;

/** The zodiac reading of a year. */
public class ZodiacInfo {
}
