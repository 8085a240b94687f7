/*
 * Holds one detail payload: a Summary, a list of Record entries, and the settings, account and
 * config store objects carried beside them, all as public mutable fields with plain getters and
 * setters. Many accessors in Record and Summary read and write a field with a different name, so
 * code that touches fields directly and code that uses accessors see the same data under different
 * names; check the mapping before renaming either side.
 */
package app.model2;

import java.util.List;

import app.account.Account;
import app.config.AppSettings;
import app.config.ConfigStore;

public class DetailInfo {
    public app.model2.DetailInfo.Summary summary;
    public List<app.model2.DetailInfo.Record> records;
    public AppSettings settings;
    public Account account;
    public ConfigStore session;

    /**
     * One detail entry stored as eleven strings; getTitle, getKey and the two timestamps match
     * their fields, the rest are renamed.
     */
    public static class Record {
        public String remark;
        public String value;
        public String key;
        public String evidence;
        public String label;
        public String title;
        public String updateTime;
        public String payload;
        public String category;
        public String metrics;
        public String createTime;

        public String getTitle() {
            return this.title;
        }

        /**
         * getUri returns the field value, and getBody returns payload.
         */
        public String getUri() {
            return this.value;
        }

        public String getBody() {
            return this.payload;
        }

        /**
         * getNote reads evidence.
         */
        public String getNote() {
            return this.evidence;
        }

        /**
         * getLabel returns remark, while the field named label is exposed through getKind;
         * swapping them changes which text is shown as the label.
         */
        public String getLabel() {
            return this.remark;
        }

        public String getKind() {
            return this.label;
        }

        public String getKey() {
            return this.key;
        }

        /**
         * getScore reads metrics.
         */
        public String getScore() {
            return this.metrics;
        }

        /**
         * Timestamps are kept as strings with no parsing, so their format is whatever was stored.
         */
        public String getCreated() {
            return this.createTime;
        }

        public String getUpdated() {
            return this.updateTime;
        }

        /**
         * getOwner reads category.
         */
        public String getOwner() {
            return this.category;
        }

        /**
         * Each setter writes the same field its matching getter reads, for example setBody fills
         * payload and getBody returns it.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public void setUri(String uri) {
            this.value = uri;
        }

        public void setBody(String body) {
            this.payload = body;
        }

        public void setNote(String note) {
            this.evidence = note;
        }

        public void setLabel(String label) {
            // setLabel fills remark, not label; setKind is what fills label.
            this.remark = label;
        }

        public void setKind(String kind) {
            this.label = kind;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setScore(String score) {
            this.metrics = score;
        }

        public void setCreated(String created) {
            this.createTime = created;
        }

        public void setUpdated(String updated) {
            this.updateTime = updated;
        }

        public void setOwner(String owner) {
            this.category = owner;
        }
    }

    /**
     * Summary of the detail, again eleven strings where only code, region and ratio share their
     * accessor's name.
     */
    public static class Summary {
        public String ratio;
        public String region;
        public String grade;
        public String category;
        public String code;
        public String title;
        public String revision;
        public String publicValue;
        public String format;
        public String volume;
        public String metrics;

        public String getCode() {
            return this.code;
        }

        public String getRegion() {
            return this.region;
        }

        /**
         * getCount returns metrics and getSize returns volume.
         */
        public String getCount() {
            return this.metrics;
        }

        public String getSize() {
            return this.volume;
        }

        /**
         * getLevel reads grade and getVersion reads revision.
         */
        public String getLevel() {
            return this.grade;
        }

        public String getVersion() {
            return this.revision;
        }

        /**
         * getToken reads category, not a field called token.
         */
        public String getToken() {
            return this.category;
        }

        /**
         * getText reads title and getHint reads publicValue.
         */
        public String getText() {
            return this.title;
        }

        public String getHint() {
            return this.publicValue;
        }

        public String getRatio() {
            return this.ratio;
        }

        /**
         * getMode reads format.
         */
        public String getMode() {
            return this.format;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        /**
         * setCount writes metrics, mirroring getCount; every Summary setter pairs with its getter
         * this way.
         */
        public void setCount(String count) {
            this.metrics = count;
        }

        public void setSize(String size) {
            this.volume = size;
        }

        public void setLevel(String level) {
            this.grade = level;
        }

        public void setVersion(String version) {
            this.revision = version;
        }

        public void setToken(String token) {
            this.category = token;
        }

        public void setText(String text) {
            this.title = text;
        }

        public void setHint(String hint) {
            this.publicValue = hint;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setMode(String mode) {
            this.format = mode;
        }
    }

    /**
     * Returns the stored Summary reference itself, so edits to it change this object.
     */
    public app.model2.DetailInfo.Summary getSummary() {
        return this.summary;
    }

    /**
     * Returns the same list instance, so adding or removing items alters this object's records;
     * may be null if never set.
     */
    public List<app.model2.DetailInfo.Record> getRecords() {
        return this.records;
    }

    public AppSettings getSettings() {
        return this.settings;
    }

    public Account getAccount() {
        return this.account;
    }

    public ConfigStore getSession() {
        return this.session;
    }

    public void setSummary(app.model2.DetailInfo.Summary summary) {
        this.summary = summary;
    }

    /**
     * Replaces the list reference; the caller's list is kept, not copied.
     */
    public void setRecords(List<app.model2.DetailInfo.Record> records) {
        this.records = records;
    }

    public void setSettings(AppSettings settings) {
        this.settings = settings;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setSession(ConfigStore session) {
        this.session = session;
    }
}
