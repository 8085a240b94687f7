/*
 * Models a name search reply: a status code, an action id, a membership flag, the matched names as
 * a list of NameInfo, and a PageInfo with paging counts plus one NameInfo. NameInfo holds each
 * name's parts, score, level, star count and intro texts, and derives the given-name length that
 * NameDisplayItem.fromNameInfo copies. Both nested toString methods render their fields as
 * JSON-shaped text, and PageInfo embeds its NameInfo's text inside its own.
 */
package app.fortune.model;

import java.io.Serializable;
import java.util.List;

public class NameSearchResponse implements Serializable {
    /**
     * One matched name, built by filling its fields through the setters. Only getFirstNameLength
     * and toString compute anything; every other method reads or writes one field.
     */
    public static class NameInfo implements Serializable {
        private int amount;
        private String appraise;
        private String birthday;
        private int conifgId;
        private String firstName;
        private String fullName;
        /**
         * fullNameAarray and pingyinAarray hold list references as given; the getters return them
         * without copying, so edits through a getter change this object.
         */
        private List<String> fullNameAarray;
        private String intro;
        private String introLight;
        private String lastName;
        private int nameId;
        private int nameLevel;
        private String nameScore;
        private List<String> pingyinAarray;
        private int sex;
        private int star;

        /**
         * Returns null whatever the fields hold, so every caller has to handle a null entry.
         */
        public NameCatalog.NameCatalogGroup.NameCatalogEntry getCatalogEntry() {
            return null;
        }

        public int getAmount() {
            return this.amount;
        }

        public String getAppraise() {
            return this.appraise;
        }

        public String getBirthday() {
            return this.birthday;
        }

        public int getConifgId() {
            return this.conifgId;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getFullName() {
            return this.fullName;
        }

        public List<String> getFullNameAarray() {
            return this.fullNameAarray;
        }

        public String getIntro() {
            return this.intro;
        }

        public String getIntroLight() {
            return this.introLight;
        }

        public String getLastName() {
            return this.lastName;
        }

        public int getNameId() {
            return this.nameId;
        }

        public int getNameLevel() {
            return this.nameLevel;
        }

        public String getNameScore() {
            return this.nameScore;
        }

        public List<String> getPingyinAarray() {
            return this.pingyinAarray;
        }

        public int getSex() {
            return this.sex;
        }

        public int getStar() {
            return this.star;
        }

        /**
         * Counts firstName with String.length, that is in UTF-16 units: a two-character Chinese
         * given name gives 2. A null firstName gives 0 instead of throwing.
         */
        public int getFirstNameLength() {
            return this.firstName != null ? this.firstName.length() : 0;
        }

        public void setAmount(int i) {
            this.amount = i;
        }

        public void setAppraise(String str) {
            this.appraise = str;
        }

        public void setBirthday(String str) {
            this.birthday = str;
        }

        public void setConifgId(int i) {
            this.conifgId = i;
        }

        public void setFirstName(String str) {
            this.firstName = str;
        }

        public void setFullName(String str) {
            this.fullName = str;
        }

        public void setFullNameAarray(List<String> list) {
            this.fullNameAarray = list;
        }

        public void setIntro(String str) {
            this.intro = str;
        }

        public void setIntroLight(String str) {
            this.introLight = str;
        }

        public void setLastName(String str) {
            this.lastName = str;
        }

        public void setNameId(int i) {
            this.nameId = i;
        }

        public void setNameLevel(int i) {
            this.nameLevel = i;
        }

        public void setNameScore(String str) {
            this.nameScore = str;
        }

        public void setPingyinAarray(List<String> list) {
            this.pingyinAarray = list;
        }

        public void setSex(int i) {
            this.sex = i;
        }

        public void setStar(int i) {
            this.star = i;
        }

        /**
         * Builds the text by plain concatenation. String fields go between quotes as they are,
         * without escaping, so a null appraise prints as "null" inside quotes. Numbers are bare,
         * and the two lists come last through List.toString, e.g. [Li, Ming], unquoted.
         */
        @Override
        public String toString() {
            return "{\"amount\":" + this.amount + ",\"appraise\":\"" + this.appraise + "\",\"birthday\":\"" + this.birthday + "\",\"conifgId\":" + this.conifgId + ",\"firstName\":\"" + this.firstName + "\",\"fullName\":\"" + this.fullName + "\",\"intro\":\"" + this.intro + "\",\"introLight\":\"" + this.introLight + "\",\"lastName\":\"" + this.lastName + "\",\"nameId\":" + this.nameId + ",\"nameLevel\":" + this.nameLevel + ",\"nameScore\":\"" + this.nameScore + "\",\"sex\":" + this.sex + ",\"star\":" + this.star + ",\"fullNameAarray\":" + this.fullNameAarray + ",\"pingyinAarray\":" + this.pingyinAarray + "}";
        }
    }

    /**
     * Paging state of a search: current page, total pages, rows per page, record count, limit,
     * level and sort id, plus a single NameInfo. All fields are public, so they can be set
     * directly as well as through the setters.
     */
    public static class PageInfo {
        public int currentPage;
        public int level;
        public int limit;
        public NameInfo nameInfo;
        public int pageRowCount;
        public int recordCount;
        public int sortId;
        public int totalPage;

        public int getCurrentPage() {
            return this.currentPage;
        }

        public int getLevel() {
            return this.level;
        }

        public int getLimit() {
            return this.limit;
        }

        public NameInfo getNameInfo() {
            return this.nameInfo;
        }

        public int getPageRowCount() {
            return this.pageRowCount;
        }

        public int getRecordCount() {
            return this.recordCount;
        }

        public int getSortId() {
            return this.sortId;
        }

        public int getTotalPage() {
            return this.totalPage;
        }

        public void setCurrentPage(int i) {
            this.currentPage = i;
        }

        public void setLevel(int i) {
            this.level = i;
        }

        public void setLimit(int i) {
            this.limit = i;
        }

        public void setNameInfo(NameInfo nameInfo) {
            this.nameInfo = nameInfo;
        }

        public void setPageRowCount(int i) {
            this.pageRowCount = i;
        }

        public void setRecordCount(int i) {
            this.recordCount = i;
        }

        public void setSortId(int i) {
            this.sortId = i;
        }

        public void setTotalPage(int i) {
            this.totalPage = i;
        }

        /**
         * nameInfo is appended through NameInfo.toString, so it nests as an object, or as a bare
         * null when unset.
         */
        @Override
        public String toString() {
            return "{\"currentPage\":" + this.currentPage + ",\"level\":" + this.level + ",\"limit\":" + this.limit + ",\"nameInfo\":" + this.nameInfo + ",\"pageRowCount\":" + this.pageRowCount + ",\"recordCount\":" + this.recordCount + ",\"sortId\":" + this.sortId + ",\"totalPage\":" + this.totalPage + "}";
        }
    }

    /**
     * Top-level reply fields. They are private and change only through the setters below.
     */
    private int actionId;
    private int code;
    /**
     * Read and written through getIsVip and setIsVip, whose names differ from this field's
     * underscored name.
     */
    private int is_vip;
    /**
     * Both references stay null until set; the getters return them as stored, without copying.
     */
    private List<NameInfo> nameInfoList;
    private PageInfo searchInfo;

    public int getActionId() {
        return this.actionId;
    }

    public int getCode() {
        return this.code;
    }

    public int getIsVip() {
        return this.is_vip;
    }

    public List<NameInfo> getNameInfoList() {
        return this.nameInfoList;
    }

    public PageInfo getSearchInfo() {
        return this.searchInfo;
    }

    public void setActionId(int i) {
        this.actionId = i;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setIsVip(int i) {
        this.is_vip = i;
    }

    public void setNameInfoList(List<NameInfo> list) {
        this.nameInfoList = list;
    }

    public void setSearchInfo(PageInfo pageInfo) {
        this.searchInfo = pageInfo;
    }
}
