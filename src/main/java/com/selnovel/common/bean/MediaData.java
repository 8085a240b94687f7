package com.selnovel.common.bean;

import android.net.Uri;

/**
 * One row of the media store: a picture, video or audio file.
 */
public class MediaData {
    private long _ID;
    private String dirName;
    private String name;
    private String path;
    private Uri uri;
    private long size;
    private String mimeType;
    private long addTime;
    private long modifyTime;
    private int width;
    private int height;
    private long duration;

    public void set_ID(long _ID) {
        this._ID = _ID;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
