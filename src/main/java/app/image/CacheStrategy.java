/*
 * Declares three constants, SOURCE, TRANSFORMED and NONE, with no fields or behavior.
 */
package app.image;

public enum CacheStrategy {
    SOURCE,
    TRANSFORMED,
    NONE,;
}
