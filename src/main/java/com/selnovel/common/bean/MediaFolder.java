package com.selnovel.common.bean;

/**
 * A folder of media files, with the path of its first file for a cover.
 */
public class MediaFolder {
    private String dirName;
    private String dirPath;
    private String firstMediaPath;

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public void setFirstMediaPath(String firstMediaPath) {
        this.firstMediaPath = firstMediaPath;
    }
}
