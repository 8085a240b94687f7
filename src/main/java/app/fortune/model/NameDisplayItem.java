/*
 * Holds the five values a name listing shows: full name, name length, birthday, amount and sex. It
 * builds them from either of two sources through static factories. Each factory creates a new
 * instance and copies every value in through the setters, leaving the source untouched.
 */
package app.fortune.model;

public class NameDisplayItem {
    public String birthday;
    public int amount;
    public String fullName;
    public int nameLength;
    public int sex;

    /**
     * Reads all five values from the result's name info, calling getNameInfo once per field. A
     * null name info fails on the first read with a NullPointerException.
     */
    public static NameDisplayItem fromSearchInfo(NameQueryResult searchInfo) {
        NameDisplayItem displayItem = new NameDisplayItem();
        displayItem.setFullName(searchInfo.getNameInfo().getFullName());
        displayItem.setNameLength(searchInfo.getNameInfo().getNameLength());
        displayItem.setBirthday(searchInfo.getNameInfo().getBirthday());
        displayItem.setAmount(searchInfo.getNameInfo().getAmount());
        displayItem.setSex(searchInfo.getNameInfo().getSex());
        return displayItem;
    }

    public static NameDisplayItem fromNameInfo(NameSearchResponse.NameInfo nameInfo) {
        NameDisplayItem displayItem = new NameDisplayItem();
        displayItem.setFullName(nameInfo.getFullName());
        // Name length here is the given-name length from getFirstNameLength, not the length of the
        // full name: firstName "Ming" gives 4, and a null firstName gives 0.
        displayItem.setNameLength(nameInfo.getFirstNameLength());
        displayItem.setBirthday(nameInfo.getBirthday());
        displayItem.setAmount(nameInfo.getAmount());
        displayItem.setSex(nameInfo.getSex());
        return displayItem;
    }

    public int getAmount() {
        return this.amount;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getFullName() {
        return this.fullName;
    }

    public int getSex() {
        return this.sex;
    }

    public int getNameLength() {
        return this.nameLength;
    }

    public void setAmount(int i) {
        this.amount = i;
    }

    public void setBirthday(String str) {
        this.birthday = str;
    }

    public void setFullName(String str) {
        this.fullName = str;
    }

    public void setSex(int i) {
        this.sex = i;
    }

    public void setNameLength(int i) {
        this.nameLength = i;
    }
}
