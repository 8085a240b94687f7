package com.lanvilor.net.client.sqm.bean.response;

/**
 * What the app shares (title, text, link), as the server last sent it.
 */
public class ShareInfo {
    private static ShareInfo current = new ShareInfo();

    public static ShareInfo getInstance() {
        return current;
    }

    public static void update(ShareInfo shareInfo) {
        current = shareInfo;
    }
}
