/*
 * A Serializable record holding a name, a description and an integer image value, with plain
 * accessors and no logic.
 */
package com.lanvilor.net.client.sqm.bean.response;

import java.io.Serializable;

public class JieQiEntity implements Serializable {

    private String name;
    private String des;
    /**
     * An int, so an unset value reads as 0.
     */
    private int img;

    public String getDes() {
        return des;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }
}
