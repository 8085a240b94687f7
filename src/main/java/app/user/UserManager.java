package app.user;

import app.model4.UserInfo;

/** Holds the current user of the login replies that fill app.model4.UserInfo, for this run of the app. */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private final UserInfo userInfo = new UserInfo();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
