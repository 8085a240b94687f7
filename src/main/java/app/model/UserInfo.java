/*
 * Keeps a user's profile and membership fields and implements app.data.UserInfo by deriving
 * display values from them. Profile sources and setters fill the fields. getLoginType maps the
 * login method text to a number, and isVip and isVipExpired compare vipStatus against fixed codes.
 * getVipDes and getVipExpireDate build membership labels from loggedIn, vipStatus and expireDate.
 * toString dumps every field as JSON.
 */
package app.model;

import android.text.TextUtils;

import app.login.AccountSource;
import app.login.ContactSource;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

public class UserInfo implements app.data.UserInfo {

    public String avatar;
    public int coins;
    public String region;
    public boolean loggedIn;
    public String loginMethod;
    public String mobile;
    public String nickName;
    public int level;
    public int vipStatus;
    public String bio;
    public String sessionKey;
    public int userId;
    public String expireDate;
    public int vipTier;

    /**
     * Copies only avatar and nickname, and every other field keeps its value.
     */
    public void fillFromProfile(ContactSource profile) {
        this.setAvatar(profile.getAvatar());
        this.setNickName(profile.getNickname());
    }

    /**
     * Copies the same two fields as fillFromProfile, read from an AccountSource instead.
     */
    public void fillFromAccount(AccountSource contact) {
        this.setAvatar(contact.getAvatar());
        this.setNickName(contact.getNickname());
    }

    public int vipTier() {
        return this.vipTier;
    }

    public int coins() {
        return coins;
    }

    public String region() {
        return region;
    }

    public String loginMethod() {
        return loginMethod;
    }

    public String nickName() {
        return nickName;
    }

    public int level() {
        return level;
    }

    public int vipStatus() {
        return vipStatus;
    }

    public String bio() {
        return bio;
    }

    public String sessionKey() {
        return sessionKey;
    }

    public int userId() {
        return userId;
    }

    public String expireDate() {
        return expireDate;
    }

    public void setVipTier(int vipTier) {
        this.vipTier = vipTier;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setCoins(int i) {
        this.coins = i;
    }

    public void setRegion(String str) {
        this.region = str;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setLoginMethod(String str) {
        this.loginMethod = str;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setNickName(String str) {
        this.nickName = str;
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public void setVipStatus(int i) {
        this.vipStatus = i;
    }

    public void setBio(String str) {
        this.bio = str;
    }

    public void setSessionKey(String str) {
        this.sessionKey = str;
    }

    public void setUserId(int i) {
        this.userId = i;
    }

    public void setExpireDate(String str) {
        this.expireDate = str;
    }

    /**
     * Writes the same expireDate field as setExpireDate, so the two setters overwrite each other.
     */
    public void setExpiredTime(String str) {
        this.expireDate = str;
    }

    @Override
    public String getAvatar() {
        return this.avatar;
    }

    @Override
    public int getLoginType() {
        // loginMethod must not be null here, since its hashCode is taken before any comparison.
        // The mapping is "qq" to 3, "wx" to 2, "mobile" to 1 and "skip" to 0. Any other text gives
        // -1.
        String str = this.loginMethod;
        char c = 65535;
        // Each case also checks equals, so a different string that shares a hash still falls
        // through to -1.
        switch (str.hashCode()) {
            case 3616:
                if (str.equals("qq")) {
                    c = 0;
                    break;
                }
                break;
            case 3809:
                if (str.equals("wx")) {
                    c = 1;
                    break;
                }
                break;
            case 3532159:
                if (str.equals("skip")) {
                    c = 2;
                    break;
                }
                break;
            case -1068855134:
                if (str.equals("mobile")) {
                    c = 3;
                    break;
                }
                break;
        }
        if (c == 0) {
            return 3;
        }
        if (c == 1) {
            return 2;
        }
        if (c != 2) {
            return c != 3 ? -1 : 1;
        }
        return 0;
    }

    @Override
    public String getMobile() {
        return this.mobile;
    }

    @Override
    public String getNickName() {
        return this.nickName;
    }

    @Override
    public String getUserID() {
        // A userId of 0 gives the string "0", not an empty id.
        return String.valueOf(this.userId);
    }

    @Override
    public String getVipDes() {
        // If the user is not logged in, or vipStatus is anything but 2, this gives the
        // ordinary-user label 普通用户. Otherwise it returns the text from getVipExpireDate.
        return (!this.loggedIn || !isVip()) ? "普通用户" : getVipExpireDate();
    }

    @Override
    public String getVipExpireDate() {
        try {
            // Measures the span in whole days between now and expireDate, parsed as yyyy-MM-dd,
            // with 86400000 ms as the unit.
            long datediff = TimeUtils.getTimeSpanByNow(this.expireDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 86400000);
            LogUtils.d("剩余会员期限:" + datediff + "天");
            // A span of 3650 days or more shows the permanent label 永久会员. E.g. 3700 days gives a
            // ratio of 1.01 and the permanent label, while 365 days gives the expiry-date text.
            return (datediff * 1.0f) / 3650.0f >= 1.0f ? "永久会员" : "会员有效期:" + this.expireDate;
        } catch (Exception e) {
            // On any exception, an empty expireDate falls back to the ordinary-user label and any
            // other value to the expiry-date text.
            e.printStackTrace();
            return TextUtils.isEmpty(this.expireDate) ? "普通用户" : "会员有效期:" + this.expireDate;
        }
    }

    @Override
    public String getVipExpiredTime() {
        return this.expireDate;
    }

    @Override
    public boolean isLogin() {
        return this.loggedIn;
    }

    @Override
    public boolean isVip() {
        // Only vipStatus 2 counts as an active membership and only 3 as expired. Any other value,
        // including 0, is neither.
        return this.vipStatus == 2;
    }

    @Override
    public boolean isVipExpired() {
        return this.vipStatus == 3;
    }

    @Override
    public String toString() {
        // The Gson output includes every field, sessionKey among them.
        return GsonUtils.toJson(this);
    }
}
