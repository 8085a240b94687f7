/*
 * Holds one bundle of data as plain mutable fields: an account header, an app-settings footer, a
 * config-store summary and a single Detail record of ten strings. Every getter returns its field
 * and every setter overwrites it, with no checks or copying. The public fields can also be read or
 * written directly with the same effect. No method calls another, so fields can be set in any
 * order.
 */
package model;

import app.config.ConfigStore;
import app.config.AppSettings;
import app.account.Account;

/**
 * A new Bundle2 starts with all four fields null, so callers must handle a missing header, footer,
 * summary or items until the matching setter runs.
 */
public class Bundle2 {
    public Account header;
    public AppSettings footer;
    public ConfigStore summary;
    /**
     * Holds one Detail object, not a list; getItems returns this same instance, so edits made
     * through it change this bundle.
     */
    public Detail items;

    public AppSettings getFooter() {
        return footer;
    }

    public Account getHeader() {
        return header;
    }

    public Detail getItems() {
        return items;
    }

    public ConfigStore getSummary() {
        return summary;
    }

    public void setFooter(AppSettings footer) {
        this.footer = footer;
    }

    public void setHeader(Account header) {
        this.header = header;
    }

    public void setItems(Detail items) {
        this.items = items;
    }

    public void setSummary(ConfigStore summary) {
        this.summary = summary;
    }

    /**
     * Each of the ten String fields starts null, unlike the empty-string defaults in Catalog.Item,
     * so an unset label or status reads as null.
     */
    public static class Detail {
        public String label;
        public String source;
        public String key;
        public String value;
        public String status;
        public String startTime;
        public String endTime;
        public String region;
        public String zone;
        public String note;

        public String getKey() {
            return key;
        }

        public String getNote() {
            return note;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public String getRegion() {
            return region;
        }

        public String getZone() {
            return zone;
        }

        public String getSource() {
            return source;
        }

        public String getStatus() {
            return status;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
