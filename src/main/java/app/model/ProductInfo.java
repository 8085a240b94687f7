/*
 * Holds a product's text fields as received and converts them to a SelectableItem.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model3.SelectableItem;

public class ProductInfo {
    public String detail;
    public String name;
    /**
     * Gson reads this value from either "origin" or "origin_price" and writes it as "origin".
     */
    @SerializedName(alternate = {"origin_price"}, value = "origin")
    public String originPrice;

    public String price;
    public String productId;
    public String tag;
    public String subtitle;


    /**
     * Values move across names: price becomes the item's name, name its hint, originPrice its tag,
     * productId its key and subtitle its icon. detail and tag are not carried over. Each call
     * builds a new SelectableItem.
     */
    public SelectableItem toPayProduct() {
        SelectableItem item = new SelectableItem();
        item.setName(this.price);
        item.setHint(this.name);
        item.setTag(this.originPrice);
        item.setKey(this.productId);
        item.setIcon(this.subtitle);
        return item;
    }

    public String getPrice() {
        return this.price;
    }

    public String getOriginPrice() {
        return this.originPrice;
    }

    public String getName() {
        return this.name;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getTag() {
        return this.tag;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public void setOriginPrice(String str) {
        this.originPrice = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setProductId(String str) {
        this.productId = str;
    }

    public void setDetail(String str) {
        this.detail = str;
    }

    public void setTag(String str) {
        this.tag = str;
    }
}
