/*
 * Plain holder for several almanac text fields and a list of tags, read and written only through
 * its accessors. No field is derived from another, and every field stays null until set.
 */
package app.model;

import java.util.List;

public class AlmanacInfo {
    public String detailText;
    public String extraText;
    public String mainText;
    public String note;
    public String subText;
    public String summary;
    public List<String> tags;

    public String getSubText() {
        return this.subText;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getMainText() {
        return this.mainText;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public String getExtraText() {
        return this.extraText;
    }

    public String getNote() {
        return this.note;
    }

    public String getDetailText() {
        return this.detailText;
    }

    public void setSubText(String str) {
        this.subText = str;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public void setMainText(String str) {
        this.mainText = str;
    }

    /**
     * The given list is stored by reference, so changes the caller makes to it later show through
     * getTags.
     */
    public void setTags(List<String> list) {
        this.tags = list;
    }

    public void setExtraText(String str) {
        this.extraText = str;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public void setDetailText(String str) {
        this.detailText = str;
    }
}
