/*
 * Holds one listing payload: a list of Item entries plus the settings, account and config store
 * objects carried beside them, as public mutable fields with getters and setters that return and
 * store references as given.
 */
package app.model2;

import java.util.List;

import app.account.Account;
import app.config.AppSettings;
import app.config.ConfigStore;

public class ListingInfo {
    public List<app.model2.ListingInfo.Item> items;
    public AppSettings settings;
    public Account account;
    public ConfigStore session;

    /**
     * One listing entry as eleven strings; each accessor reads or writes the field with its own
     * name.
     */
    public static class Item {
        public String id;
        /**
         * url and coverUrl are separate fields, so setting one never fills the other.
         */
        public String url;
        public String coverUrl;
        public String name;
        public String extra;
        public String description;
        public String type;
        public String tag;
        /**
         * date is a plain string with no parsing, so its format is whatever was stored.
         */
        public String date;
        public String author;
        public String status;

        public String getName() {
            return this.name;
        }

        public String getDescription() {
            return this.description;
        }

        public String getTag() {
            return this.tag;
        }

        public String getType() {
            return this.type;
        }

        public String getStatus() {
            return this.status;
        }

        public String getExtra() {
            return this.extra;
        }

        public String getCoverUrl() {
            return this.coverUrl;
        }

        public String getAuthor() {
            return this.author;
        }

        public String getUrl() {
            return this.url;
        }

        public String getId() {
            return this.id;
        }

        public String getDate() {
            return this.date;
        }

        /**
         * Setters store values as given, null included, with no checks.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * Returns the same list instance, so changes through it alter this object; may be null if
     * never set.
     */
    public List<app.model2.ListingInfo.Item> getItems() {
        return this.items;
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

    /**
     * Replaces the list reference; the caller's list is kept, not copied.
     */
    public void setItems(List<app.model2.ListingInfo.Item> items) {
        this.items = items;
    }

    public void setSettings(AppSettings settings) {
        this.settings = settings;
    }

    /**
     * Stores the account reference directly; later changes to that account show through
     * getAccount.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    public void setSession(ConfigStore session) {
        this.session = session;
    }
}
