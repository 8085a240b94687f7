/*
 * Server-side user profile fields that are merged into the UserInfo returned by UserStore rather
 * than built into a new object. toUserInfo overwrites a field only when the response carries a
 * usable value, so a partial response leaves the rest of the profile as it was. detail is never
 * copied.
 */
package app.model;

import com.blankj.utilcode.util.ObjectUtils;

import app.store.UserStore;

public class UserInfoResponse {

    public String avatar;
    public int coins;
    public String detail;
    public String loginMethod;
    public String nickName;
    public int vipStatus;
    public String bio;
    public String sessionKey;
    public int userId;
    public String expireDate;
    public int vipTier;

    public UserInfo toUserInfo() {
        // Starts from the object UserStore returns and changes it in place, so that object must
        // not be null.
        UserInfo info = UserStore.getInstance().getUserInfo();
        int id = this.userId;
        // Numbers are copied only when positive, so a 0 in the response cannot clear the stored
        // userId, vipStatus, vipTier or coins. E.g. coins 0 keeps a stored 50.
        if (id > 0) {
            info.setUserId(id);
        }
        String bio = this.bio;
        // Strings are copied only when ObjectUtils.isNotEmpty accepts them. Otherwise the stored value stays.
        if (ObjectUtils.isNotEmpty(bio)) {
            info.setBio(bio);
        }
        String loginMethod = this.loginMethod;
        if (ObjectUtils.isNotEmpty(loginMethod)) {
            info.setLoginMethod(loginMethod);
        }
        String avatar = this.avatar;
        if (ObjectUtils.isNotEmpty(avatar)) {
            info.setAvatar(avatar);
        }
        String nickName = this.nickName;
        if (ObjectUtils.isNotEmpty(nickName)) {
            info.setNickName(nickName);
        }
        int vipStatus = this.vipStatus;
        if (vipStatus > 0) {
            info.setVipStatus(vipStatus);
        }
        String expireDate = this.expireDate;
        if (ObjectUtils.isNotEmpty(expireDate)) {
            info.setExpireDate(expireDate);
        }
        int vipTier = this.vipTier;
        if (vipTier > 0) {
            info.setVipTier(vipTier);
        }
        String sessionKey = this.sessionKey;
        if (ObjectUtils.isNotEmpty(sessionKey)) {
            info.setSessionKey(sessionKey);
        }
        int coins = this.coins;
        if (coins > 0) {
            info.setCoins(coins);
        }
        // Returns the same object it modified, not a copy.
        return info;
    }

    public int getVipTier() {
        return this.vipTier;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getCoins() {
        return this.coins;
    }

    /**
     * detail exists only on the response, and toUserInfo never reads it.
     */
    public String getDetail() {
        return this.detail;
    }

    public String getLoginMethod() {
        return this.loginMethod;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getVipStatus() {
        return this.vipStatus;
    }

    public String getBio() {
        return this.bio;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public void setVipTier(int i) {
        this.vipTier = i;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setCoins(int i) {
        this.coins = i;
    }

    public void setDetail(String str) {
        this.detail = str;
    }

    public void setLoginMethod(String str) {
        this.loginMethod = str;
    }

    public void setNickName(String str) {
        this.nickName = str;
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
}
