package com.melririx.modelmain;

/** Build settings of the account module, as the build would write them. */
public final class BuildConfig {
    /** The app's id at the WeChat open platform; the registered one is the developer's and is set for a release. */
    public static final String WxAppId = "wx0000000000000000";
}
