package com.melririx.watercameralib.data;

import java.io.Serializable;

/** One line of a watermark: what it is called and what it shows. */
public class WaterMarkItem implements Serializable {
    private final String title;
    private String content;

    public WaterMarkItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
