package app.data;

/**
 * VIP state is reported by two separate flags, and both expiry values are plain strings. This
 * interface fixes no date format and no relation between getVipExpireDate and getVipExpiredTime.
 */
public interface UserInfo {

    /**
     * 是否已经登录。
     *
     * @return 是否已登录
     */
    boolean isLogin();

    /**
     * 是否为会员用户。
     *
     * @return 是否会员
     */
    boolean isVip();

    /**
     * 会员是否已过期。
     *
     * @return 会员是否过期
     */
    boolean isVipExpired();

    /**
     * 返回登录类型。
     *
     * @return 登录类型
     */
    int getLoginType();

    /**
     * 返回用户唯一标识。
     *
     * @return 用户标识
     */
    String getUserID();

    /**
     * 返回昵称。
     *
     * @return 昵称
     */
    String getNickName();

    /**
     * 返回头像地址。
     *
     * @return 头像地址
     */
    String getAvatar();

    /**
     * 返回手机号。
     *
     * @return 手机号
     */
    String getMobile();

    /**
     * 返回会员描述。
     *
     * @return 会员描述
     */
    String getVipDes();

    /**
     * 返回会员过期时间。
     *
     * @return 会员过期时间
     */
    String getVipExpireDate();

    /**
     * 返回会员到期时间。
     *
     * @return 会员到期时间
     */
    String getVipExpiredTime();
}
