package app.login;

/**
 * The profile a WeChat login hands back: nickname, avatar and the profile text as received.
 */
public class AccountSource {
    private String nickname;
    private String avatar;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }
}
