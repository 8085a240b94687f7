package app.login;

/**
 * The profile a QQ login hands back: nickname and avatar.
 */
public class ContactSource {
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
