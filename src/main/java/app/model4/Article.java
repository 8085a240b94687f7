/*
 * Serializable holder for an article's id, cover image, description and title, read and written
 * only through plain getters and setters.
 */
package app.model4;

import java.io.Serializable;

public class Article implements Serializable {

    /**
     * Java serialization records the field name article_id, not the accessor names, so renaming
     * this field changes the serialized form.
     */
    private String article_id;
    private String cover;
    private String des;
    private String title;

    public String getArticleId() {
        return article_id;
    }

    public String getCover() {
        return cover;
    }

    public String getDes() {
        return des;
    }

    public String getTitle() {
        return title;
    }

    public void setArticleId(String articleId) {
        article_id = articleId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
