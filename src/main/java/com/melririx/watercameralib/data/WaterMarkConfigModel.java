package com.melririx.watercameralib.data;

import java.io.Serializable;

/**
 * One watermark template: its id, the key of its view, clock format, title, where it sits on the
 * photo and its flags.
 */
public class WaterMarkConfigModel implements Serializable {
    private final int id;
    private final String key;
    private final DataFormat format;
    private final String title;
    private final int position;
    private final int flags;

    public WaterMarkConfigModel(int id, String key, DataFormat format, String title, int position, int flags) {
        this.id = id;
        this.key = key;
        this.format = format;
        this.title = title;
        this.position = position;
        this.flags = flags;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public DataFormat getFormat() {
        return format;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public int getFlags() {
        return flags;
    }
}
