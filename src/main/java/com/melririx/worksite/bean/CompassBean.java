package com.melririx.worksite.bean;

/** A compass dial skin: the image of the dial. */
public class CompassBean {
    private final int imageBg;

    public CompassBean(int imageBg) {
        this.imageBg = imageBg;
    }

    public int getImageBg() {
        return imageBg;
    }
}
