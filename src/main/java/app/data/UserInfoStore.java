package app.data;

import app.login.AccountSource;
import app.login.ContactSource;

/**
 * T must be a UserInfo. The two login updates take their own source types, not T. notify only
 * chooses whether a save or update sends a notification.
 */
public interface UserInfoStore<T extends UserInfo> {

    /**
     * 保存本地用户信息。
     *
     * @param info 用户信息实体
     * @param notify 是否发送通知
     */
    void saveUserInfo(T info, boolean notify);

    /**
     * 更新本地用户信息。
     *
     * @param info 用户信息实体
     * @param notify 是否发送通知
     */
    void updateUserInfo(T info, boolean notify);

    /**
     * 清除本地用户信息。
     */
    void clearUserInfo();

    /**
     * 获取本地用户信息。
     *
     * @return 用户信息实体
     */
    T getUserInfo();

    /**
     * 使用微信登录结果更新本地用户信息。
     *
     * @param account 微信登录结果
     */
    void updateUserInfoFromWeChatLogin(AccountSource account);

    /**
     * 使用 QQ 登录结果更新本地用户信息。
     *
     * @param contact QQ 登录结果
     */
    void updateUserInfoFromQQLogin(ContactSource contact);
}
