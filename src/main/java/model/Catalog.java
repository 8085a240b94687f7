/*
 * Holds a catalog page as plain mutable fields: an account header, an app-settings footer, a
 * config-store summary and a List of Item entries. Each Item holds eleven descriptive strings,
 * such as title, author, publish date and image links. Getters return fields as stored and setters
 * overwrite them without checks, and the public fields give the same access directly. No method
 * calls another, so there is no required order of calls.
 */
package model;

import java.util.List;

import app.config.ConfigStore;
import app.config.AppSettings;
import app.account.Account;

/**
 * The four top-level fields start null; in particular items stays null, not an empty list, until
 * setItems is called.
 */
public class Catalog {
    public Account header;
    public AppSettings footer;
    public ConfigStore summary;
    /**
     * setItems keeps the reference it is given and getItems hands it back, so adding to or
     * clearing the returned list changes this catalog's items.
     */
    public List<Item> items;

    public AppSettings getFooter() {
        return footer;
    }

    public Account getHeader() {
        return header;
    }

    public List<Item> getItems() {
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

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setSummary(ConfigStore summary) {
        this.summary = summary;
    }

    /**
     * All eleven fields start as the empty string, so an Item whose setters were never called
     * returns "" from every getter; a setter given null still stores null.
     */
    public static class Item {
        public String title = "";
        public String publishDate = "";
        public String category = "";
        public String description = "";
        public String author = "";
        public String publisher = "";
        public String tag = "";
        /**
         * url, coverUrl and imageUrl are kept as plain strings; nothing here parses or validates
         * them.
         */
        public String url = "";
        public String coverUrl = "";
        public String imageUrl = "";
        public String remark = "";

        public String getTitle() {
            return title;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getCategory() {
            return category;
        }

        public String getDescription() {
            return description;
        }

        public String getAuthor() {
            return author;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getTag() {
            return tag;
        }

        public String getUrl() {
            return url;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
