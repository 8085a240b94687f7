/*
 * Fixed compile-time library settings: app and library package names, a version, a non-debug
 * release build, an enabled flag and a timeout value.
 */
package app.libconfig;

/**
 * Lib Module Build Config
 *
 */

public final class LibBuildConfig {
  public static final String appPackage = "com.example.tallyapp";
  public static final String libraryPackage = "com.example.tallymodule";
  public static final boolean debug = false;
  public static final String version = "3.0.0";
  public static final String buildType = "release";
  public static final boolean enabled = true;
  public static final int timeout = 300;
}
