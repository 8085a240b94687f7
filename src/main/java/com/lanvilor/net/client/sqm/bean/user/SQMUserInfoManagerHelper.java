/*
 * Keeps one user record as a JSON string in SharedPreferences under a single key and posts every
 * change on the RxBus tag "update_user_info". getUserInfo deserializes a fresh object on each
 * call, so edits to it stay local until saveUserInfo writes them back. The QQ and WeChat callbacks
 * and updateUserInfo all read the stored user, merge in new fields and then pass it to
 * saveUserInfo, which sets the login flag, writes the record and posts it.
 */
package com.lanvilor.net.client.sqm.bean.user;

import com.blankj.rxbus.RxBus;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lanvilor.net.client.sqm.bean.response.SQMUserInfo;

import app.data.UserInfoStore;

import app.login.AccountSource;

import app.login.ContactSource;

public class SQMUserInfoManagerHelper implements UserInfoStore<SQMUserInfo> {
    /**
     * Preference key for the serialized user; clearUserInfo, getUserInfo and saveUserInfo all read
     * or write this same key.
     */
    private static final String USER_INFO_TAG = "user_info_sqm";

    /**
     * 静态内部类单例模式(线程安全)
     *
     * @return SQMUserInfoManagerHelper
     */
    public static SQMUserInfoManagerHelper getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        private static final SQMUserInfoManagerHelper INSTANCE = new SQMUserInfoManagerHelper();

        private Holder() {}
    }

    /**
     * 清除当前用户
     */
    @Override
    public void clearUserInfo() {
        SPStaticUtils.remove(USER_INFO_TAG, true);
        // After the removal, getUserInfo falls back to its default, so listeners receive a blank
        // SQMUserInfo rather than null.
        RxBus.getDefault().post(getUserInfo(), "update_user_info");
    }

    /***
     * QQ登录回调
     */
    @Override
    public void updateUserInfoFromQQLogin(ContactSource userInfoBean) {
        LogUtils.d("QQ登录返回信息：" + GsonUtils.toJson(userInfoBean));
        SQMUserInfo user = getUserInfo();
        user.setAvatar(userInfoBean.getAvatar());
        user.setNickname(userInfoBean.getNickname());

        // Passing the stored login flag back keeps it as it was; only the avatar and nickname
        // change.
        saveUserInfo(user, user.isLogin());
    }

    /**
     * 微信登录回调
     */
    @Override
    public void updateUserInfoFromWeChatLogin(AccountSource wxUserInfoBean) {
        LogUtils.d("微信登录返回信息：" + GsonUtils.toJson(wxUserInfoBean));
        SQMUserInfo user = getUserInfo();
        user.setAvatar(wxUserInfoBean.getAvatar());
        user.setNickname(wxUserInfoBean.getNickname());

        saveUserInfo(user, user.isLogin());
    }

    /**
     * 获取当前用户
     *
     * @return 读取当前登录用户信息
     */
    @Override
    public SQMUserInfo getUserInfo() {
        // When nothing is stored, the JSON of a new SQMUserInfo is used as the default, so a blank
        // user comes back instead of null.
        return GsonUtils.fromJson(SPStaticUtils.getString(USER_INFO_TAG, GsonUtils.toJson(new SQMUserInfo())), SQMUserInfo.class);
    }


    /**
     * 保存当前用户
     */
    @Override
    public void saveUserInfo(SQMUserInfo user, boolean isLogin) {
        user.setLogin(isLogin);
        SPStaticUtils.put(USER_INFO_TAG, GsonUtils.toJson(user), true);
        // Posts a copy read back from storage rather than the argument, so listeners see exactly
        // what was persisted.
        RxBus.getDefault().post(getUserInfo(), "update_user_info");
    }

    /**
     * 随时更新用户信息 包括Token等
     */
    @Override
    public void updateUserInfo(SQMUserInfo user, boolean isLogin) {
        SQMUserInfo currentUser = getUserInfo();
        // An id of zero or below counts as unset. For example, an incoming id of 0 with a stored
        // id of 42 saves 42.
        if (user.getId() <= 0) {
            user.setId(currentUser.getId());
        }

        // When ObjectUtils.isEmpty accepts the incoming token, the stored token is carried over instead.
        if (ObjectUtils.isEmpty(user.getToken())) {
            user.setToken(currentUser.getToken());
        }

        // The login flag saved is the one the caller passes.
        saveUserInfo(user, isLogin);
    }

}
