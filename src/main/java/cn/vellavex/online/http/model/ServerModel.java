/*
 * Holds a server reply of ad-related counters plus a custom profile's id, nickname and avatar.
 * Only the three custom fields have accessors. toString renders every field as JSON through Gson
 * reflection, including the F_ counters that have no getters.
 */
package cn.vellavex.online.http.model;

import com.google.gson.Gson;

public class ServerModel {
    private int    F_AdActiveSecond;
    private int    F_DisagreeADShow;
    private int    F_EnabledMark;
    private int F_NoAdTimes;
    private int F_ViewAdTimes;
    private int F_ViewAllAdMax;
    private int F_ViewJLAdMax;
    private String custom_avatar;
    private int    custom_id;
    private String custom_nickname;

    public String getCustom_avatar() {
        return custom_avatar;
    }

    public int getCustom_id() {
        return custom_id;
    }

    public String getCustom_nickname() {
        return custom_nickname;
    }

    public void setCustom_avatar(String custom_avatar) {
        this.custom_avatar = custom_avatar;
    }

    public void setCustom_id(int custom_id) {
        this.custom_id = custom_id;
    }

    public void setCustom_nickname(String custom_nickname) {
        this.custom_nickname = custom_nickname;
    }

    @Override
    public String toString() {
        // A new Gson per call serializes fields under their declared names, for example
        // F_NoAdTimes, because no naming policy is set.
        return new Gson().toJson(this);
    }
}
