/*
 * Keeps one user as a JSON string under a single preference key and parses it again on every
 * getUserInfo, with no copy held in memory. Each update path reads the stored user, changes it and
 * writes the whole object back through saveUserInfo, so the last write wins.
 */
package app.store;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import app.data.UserInfoStore;
import app.login.AccountSource;
import app.login.ContactSource;
import app.model.UserInfo;

/**
 * The second backend's current user, kept as JSON in the app's preferences.
 */
public class UserStore implements UserInfoStore<UserInfo> {
    private static final String KEY = "user_info_complex";
    private static final UserStore INSTANCE = new UserStore();

    public static UserStore getInstance() {
        return INSTANCE;
    }

    @Override
    public void saveUserInfo(UserInfo info, boolean notify) {
        // The notify flag is written into the user as its login state before saving; the true
        // argument asks the preferences to commit the write rather than apply it.
        info.setLoggedIn(notify);
        SPStaticUtils.put(KEY, GsonUtils.toJson(info), true);
    }

    /** Keeps the stored id when the new one has none; the login state is the one handed in. */
    @Override
    public void updateUserInfo(UserInfo info, boolean notify) {
        UserInfo current = getUserInfo();
        // An id of zero or below counts as none, so the stored user's id is copied over. If
        // nothing is stored, that id comes from a default UserInfo.
        if (info.userId() <= 0) {
            info.setUserId(current.userId());
        }
        saveUserInfo(info, notify);
    }

    @Override
    public void clearUserInfo() {
        SPStaticUtils.remove(KEY, true);
    }

    @Override
    public UserInfo getUserInfo() {
        // With no stored value the JSON "{}" is parsed, and a null parse result is replaced by a
        // fresh UserInfo, so callers never get null.
        UserInfo info = GsonUtils.fromJson(SPStaticUtils.getString(KEY, "{}"), UserInfo.class);
        return info == null ? new UserInfo() : info;
    }

    @Override
    public void updateUserInfoFromWeChatLogin(AccountSource account) {
        UserInfo info = getUserInfo();
        info.fillFromAccount(account);
        // Passes the stored login state back in, so filling the profile from a login reply does
        // not change whether the user counts as logged in.
        saveUserInfo(info, info.isLogin());
    }

    @Override
    public void updateUserInfoFromQQLogin(ContactSource contact) {
        UserInfo info = getUserInfo();
        info.fillFromProfile(contact);
        saveUserInfo(info, info.isLogin());
    }
}
