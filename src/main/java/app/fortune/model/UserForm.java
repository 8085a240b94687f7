/*
 * Collects profile input as a mutable bean and copies it onto the user info that UserSession
 * holds. toUserInfo writes into whatever object UserSession.getInstance().getUserInfo() returns,
 * instead of building a new one, and returns that same object. toString turns the fields into JSON
 * with a new Gson instance, which by default leaves out null fields.
 */
package app.fortune.model;

import annotation.Encrypted;
import session.UserSession;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

public class UserForm {
    public String nickName;//NickName
    public int age;
    public String phone;
    public String birthday;
    public String industry;
    public String cityName;
    public String email;
    public String bio;
    public String avatarUrl;
    /**
     * An int, so it is 0 when never set, and toUserInfo passes that 0 on through setUserId.
     */
    public int userId;

    @Encrypted
    @Override
    public String toString() {
        // A new Gson is built on each call. The int fields age and userId always appear in the
        // output, while null String fields are left out under Gson defaults.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Needs getUserInfo to return an object; a null there throws NullPointerException at
     * setUserId. Every value from this form except the one for setNickName is passed to its setter
     * as it stands, null or 0 included.
     */
    public UserInfo toUserInfo() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        userInfo.setUserId(getUserId());
        userInfo.setRealName(getNickName());
        userInfo.setMobile(getCityName());
        // Checks run in order. The result is 1 when ObjectUtils.isNotEmpty holds for cityName. Otherwise it is 2
        // when it holds for email, 3 when it holds for birthday, and -1 when none of them holds.
        userInfo.setLoginType(!ObjectUtils.isNotEmpty(getCityName()) ? ObjectUtils.isNotEmpty(getEmail()) ? 2 : (ObjectUtils.isNotEmpty(getBirthday()) ? 3 : -1) : 1);
        userInfo.setAvatar(getBio());
        // The nick name is written only when ObjectUtils.isNotEmpty holds for phone. Otherwise the value already
        // on the returned object stays as it was.
        if (ObjectUtils.isNotEmpty(getPhone())) {
            userInfo.setNickName(getPhone());
        }
        userInfo.setVipStatus(getAge());
        userInfo.setVipExpiredTime(getIndustry());
        // Returns the object fetched from the session, not a copy.
        return userInfo;
    }

    public String getBio() {
        return this.bio;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getIndustry() {
        return this.industry;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public int getAge() {
        return this.age;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getEmail() {
        return this.email;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
