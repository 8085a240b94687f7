/*
 * Declares two pixel-format preferences and makes PREFER_ARGB_8888 the DEFAULT.
 */
package app.image;

public enum DecodeFormat {
    PREFER_ARGB_8888,

    PREFER_RGB_565;

  public static final DecodeFormat DEFAULT = DecodeFormat.PREFER_ARGB_8888;
}
