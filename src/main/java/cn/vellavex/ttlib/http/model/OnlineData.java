/*
 * Holds an id, nickname, avatar, url and image for one contact entry, with getters, setters and a
 * Gson JSON form from toString. The no-argument constructor keeps the field defaults, while the
 * five-argument one replaces all five values, nulls included.
 */
package cn.vellavex.ttlib.http.model;

import com.google.gson.Gson;

public class OnlineData {
    /**
     * These initializers act as fallbacks. When a class has a no-argument constructor, Gson uses
     * it to build instances, so parsed JSON that lacks custom_id keeps 11554 rather than 0.
     */
    private int custom_id = 11554;
    private String custom_nickname = "客服管家";
    private String custom_avatar = "https://resource.chatcdn.example/chat/imgs/ic_kefu.png";
    /**
     * custom_url and custom_img have no initializer, so they stay null until set.
     */
    private String custom_url;
    private String custom_img;

    public OnlineData() {
    }

    public OnlineData(int custom_id, String custom_nickname, String custom_avatar, String custom_url, String custom_img) {
        this.custom_id = custom_id;
        this.custom_nickname = custom_nickname;
        this.custom_avatar = custom_avatar;
        this.custom_url = custom_url;
        this.custom_img = custom_img;
    }

    public String getCustom_avatar() {
        return custom_avatar;
    }

    public int getCustom_id() {
        return custom_id;
    }

    public String getCustom_img() {
        return custom_img;
    }

    public String getCustom_nickname() {
        return custom_nickname;
    }

    public String getCustom_url() {
        return custom_url;
    }

    public void setCustom_avatar(String custom_avatar) {
        this.custom_avatar = custom_avatar;
    }

    public void setCustom_id(int custom_id) {
        this.custom_id = custom_id;
    }

    public void setCustom_img(String custom_img) {
        this.custom_img = custom_img;
    }

    public void setCustom_nickname(String custom_nickname) {
        this.custom_nickname = custom_nickname;
    }

    public void setCustom_url(String custom_url) {
        this.custom_url = custom_url;
    }

    @Override
    public String toString() {
        // Null fields such as an unset custom_url are left out of this JSON by default.
        return new Gson().toJson(this);
    }
}
