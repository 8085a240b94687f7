/*
 * Fixed compile-time flags giving the application id and marking a non-debug release build.
 */
package app.buildinfo;

/**
 * Build configuration constants.
 */

public final class AppBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.selnovel.dimens";
  public static final String buildType = "release";
}
