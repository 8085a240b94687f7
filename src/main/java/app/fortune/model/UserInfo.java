/*
 * Holds one account's profile, login flag, token and membership state, and exposes them through
 * app.data.UserInfo. avatar and nickname can be overwritten from a ContactSource or an
 * AccountSource. getVipDes combines the login flag with the membership check to choose a label,
 * and otherwise uses getVipExpireDate. That method turns vipExpiredTime into either a
 * permanent-member label or a dated one. toString serializes the whole object with Gson.
 */
package app.fortune.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import app.login.AccountSource;
import app.login.ContactSource;

/**
 * Account state of the user, exposed as app.data.UserInfo. vipStatus drives the membership checks: 2 means
 * active (isVip), 3 means expired (isVipExpired), and any other value means neither.
 */
public class UserInfo implements app.data.UserInfo {
    public String avatar;
    public int authLevel;
    public String email;
    public int loginType;
    public boolean login;
    public String location;
    public String mobile;
    public String nickName;
    public String realName;
    public int sourceType;
    public String signature;
    public String token;
    public int userId;
    public int vipDays;
    public String vipExpiredTime;
    public int vipStatus;
    public String username;

    public String getLocation() {
        return this.location;
    }

    public String getSignature() {
        return this.signature;
    }

    public int getAuthLevel() {
        return this.authLevel;
    }

    /**
     * Returns nickName, the same value as getNickName; realName and username play no part.
     */
    public String getDisplayName() {
        return this.nickName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public String getVipExpiredTime() {
        return this.vipExpiredTime;
    }

    public int getVipDays() {
        return this.vipDays;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    @Override
    public boolean isVipExpired() {
        return this.vipStatus == 3;
    }

    public int getVipStatus() {
        return this.vipStatus;
    }

    public void setAuthLevel(int i) {
        this.authLevel = i;
    }

    public void setLoginType(int i) {
        this.loginType = i;
    }

    /**
     * setLoginMode and setLoginType write the same loginType field, and getLoginMode and
     * getLoginType read it back, so the two names are interchangeable.
     */
    public void setLoginMode(int i) {
        this.loginType = i;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setNickName(String str) {
        this.nickName = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setUsername(String str) {
        this.username = str;
    }

    public void setVipStatus(int i) {
        this.vipStatus = i;
    }

    public void setRealName(String str) {
        this.realName = str;
    }

    public void setVipExpiredTime(String str) {
        this.vipExpiredTime = str;
    }

    public void setVipDays(int i) {
        this.vipDays = i;
    }

    public void setSourceType(int i) {
        this.sourceType = i;
    }

    /**
     * Both apply methods overwrite avatar and nickname with whatever the source returns, null
     * included, and leave every other field as it was.
     */
    public void applyContactSource(ContactSource contactSource) {
        setAvatar(contactSource.getAvatar());
        setNickName(contactSource.getNickname());
    }

    public void applyAccountSource(AccountSource accountSource) {
        setAvatar(accountSource.getAvatar());
        setNickName(accountSource.getNickname());
    }

    @Override
    public String getAvatar() {
        return this.avatar;
    }

    @Override
    public int getLoginType() {
        return this.loginType;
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
    public boolean isLogin() {
        return this.login;
    }

    @Override
    public String getUserID() {
        // Converts the int id to text; an id that was never set gives "0".
        return String.valueOf(this.userId);
    }

    public int getUserId() {
        return this.userId;
    }

    @Override
    public String getVipDes() {
        // A logged-out user gets the plain-user label even when vipStatus is 2. An expired member
        // (3) also gets it, so only a logged-in active member reaches the expiry text.
        if (!this.login || !isVip()) {
            return "普通用户";
        }
        return getVipExpireDate();
    }

    @Override
    public boolean isVip() {
        return this.vipStatus == 2;
    }

    public int getLoginMode() {
        return this.loginType;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getUsername() {
        return this.username;
    }

    @Override
    public String getVipExpireDate() {
        try {
            // Parses vipExpiredTime as yyyy-MM-dd and divides the gap from now to that date by
            // 86400000 ms, one day, giving whole days remaining; the count is positive when the
            // date lies ahead.
            long remainingDays = TimeUtils.getTimeSpanByNow(this.vipExpiredTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 86400000);
            LogUtils.d("剩余会员期限:" + remainingDays + "天");
            // ten years or more of remaining membership counts as permanent
            if ((((float) remainingDays) * 1.0f) / 3650.0f >= 1.0f) {
                return "会员有效期：永久会员";
            }
            // Example: 3650 days left gives 3650 / 3650 = 1.0 and the permanent label. 3649 days
            // gives less than 1.0 and reaches this line, which shows the stored date string.
            return "会员有效期:" + this.vipExpiredTime;
        } catch (Exception e) {
            // If the calculation throws, for instance on a null date, a null or empty expiry gives
            // the plain-user label and any other value is shown as stored.
            e.printStackTrace();
            return TextUtils.isEmpty(this.vipExpiredTime) ? "普通用户" : "会员有效期:" + this.vipExpiredTime;
        }
    }

    public void setLocation(String str) {
        this.location = str;
    }

    public void setSignature(String str) {
        this.signature = str;
    }

    public void setUserId(int i) {
        this.userId = i;
    }

    public void setLogin(boolean z) {
        this.login = z;
    }

    @Override
    public String toString() {
        // The JSON is built by reflection over this object's fields, so adding or renaming a field
        // changes the output.
        return GsonUtils.toJson(this);
    }
}
