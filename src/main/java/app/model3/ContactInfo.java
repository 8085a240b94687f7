/*
 * Describes a contact entry with user id, avatar, mobile, nickname, content and a numeric type.
 * The two factories differ in where the fields come from. ofSelectedUser takes everything except
 * content from the UserInfo and sets type 2. ofCustomText takes avatar and nickname from the
 * ContactSource, content from the caller, and sets type 3.
 */
package app.model3;

import app.login.AccountSource;
import app.login.ContactSource;
import app.data.UserInfo;

public class ContactInfo {

    public long userId;
    public int type; // [2] 选中的用户 [3] 自定义
    public String avatar;
    public String mobile;
    public String nickname;
    public String content;

    public static ContactInfo ofSelectedUser(UserInfo userInfo, AccountSource accountSource){
        ContactInfo contactInfo = new ContactInfo();
        // Long.parseLong throws NumberFormatException when the user ID is null or not a plain
        // decimal number, so no object is returned in that case.
        contactInfo.setUserId(Long.parseLong(userInfo.getUserID()));
        contactInfo.setAvatar(userInfo.getAvatar());
        contactInfo.setNickname(userInfo.getNickName());
        contactInfo.setMobile(userInfo.getMobile());
        contactInfo.setContent(accountSource.getContent());
        contactInfo.setType(2);
        return contactInfo;
    }

    public static ContactInfo ofCustomText(UserInfo userInfo, ContactSource contactSource,String content){
        ContactInfo contactInfo = new ContactInfo();
        // Id and mobile still come from the UserInfo, even though the shown name and avatar come
        // from contactSource.
        contactInfo.setUserId(Long.parseLong(userInfo.getUserID()));
        contactInfo.setAvatar(contactSource.getAvatar());
        contactInfo.setNickname(contactSource.getNickname());
        contactInfo.setMobile(userInfo.getMobile());
        contactInfo.setContent(content);
        contactInfo.setType(3);
        return contactInfo;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public long getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    /**
     * Neither factory sets type 1, so this is true only after setType(1) is called directly.
     */
    public boolean isTypeOne(){
        return type == 1;
    }

    public boolean isTypeThree(){
        return type == 3;
    }

    public boolean isTypeTwo(){
        return type == 2;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
