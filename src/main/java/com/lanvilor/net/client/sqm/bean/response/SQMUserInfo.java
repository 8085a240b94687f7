/*
 * Carries the backend's user and answers the shared UserInfo interface from its own fields.
 * Several interface methods read the same field under another name: the nickname, the user type
 * and the expiry date are each exposed twice. VIP text and the expired flag are derived from the
 * vip flag and the expiry date string.
 */
package com.lanvilor.net.client.sqm.bean.response;

import app.data.UserInfo;

/**
 * The app backend's user: id and token of the session, profile and VIP state.
 */
public class SQMUserInfo implements UserInfo {
    private int id;
    private String token;
    private String nickname;
    private String avatar;
    private String mobile;
    private int userType;
    private boolean vip;
    private String vipExpireDate;
    private boolean login;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The interface's spelling of getNickname; both read the same field.
     */
    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    public int getUserType() {
        return userType;
    }

    @Override
    public boolean isVip() {
        return vip;
    }

    @Override
    public boolean isVipExpired() {
        // Expired means not VIP now but holding a non-empty expiry date; vip false with a null or
        // empty date counts as never a member and gives false.
        return !vip && vipExpireDate != null && !vipExpireDate.isEmpty();
    }

    @Override
    public int getLoginType() {
        // The login type is the user type field itself.
        return userType;
    }

    @Override
    public String getUserID() {
        // The numeric id as text, so a user with no id set gives "0".
        return String.valueOf(id);
    }

    @Override
    public String getVipDes() {
        // A VIP gets the expiry date after a fixed prefix, even when that date is null; anyone
        // else gets the plain-user text.
        return vip ? "会员有效期至：" + vipExpireDate : "普通用户";
    }

    @Override
    public String getVipExpireDate() {
        return vipExpireDate;
    }

    @Override
    public String getVipExpiredTime() {
        // Returns the same field as getVipExpireDate.
        return vipExpireDate;
    }
}
