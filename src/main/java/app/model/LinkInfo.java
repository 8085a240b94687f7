/*
 * Holds the identifiers, display name and avatar address of a linked account, with plain accessors
 * and no logic.
 */
package app.model;

public class LinkInfo {
    public String accountName;
    public String avatarUrl;
    /**
     * openId and unionId are independent fields, and no link between them is kept here.
     */
    public String openId;
    public String unionId;

    public String getUnionId() {
        return this.unionId;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getOpenId() {
        return this.openId;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public void setUnionId(String str) {
        this.unionId = str;
    }

    public void setAvatarUrl(String str) {
        this.avatarUrl = str;
    }

    public void setOpenId(String str) {
        this.openId = str;
    }

    public void setAccountName(String str) {
        this.accountName = str;
    }
}
