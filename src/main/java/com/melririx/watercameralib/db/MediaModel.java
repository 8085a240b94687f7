package com.melririx.watercameralib.db;

import org.litepal.crud.LitePalSupport;

/**
 * A watermarked photo the app saved: where it is, when it was taken and with which template.
 */
public class MediaModel extends LitePalSupport {
    private String path;
    private long createTime;
    private String templateTitle;

    public MediaModel() {
    }

    public MediaModel(String path, long createTime, String templateTitle) {
        this.path = path;
        this.createTime = createTime;
        this.templateTitle = templateTitle;
    }

    public String getPath() {
        return path;
    }

    public long getCreateTime() {
        return createTime;
    }
}
