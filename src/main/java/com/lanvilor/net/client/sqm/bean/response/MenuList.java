/*
 * Describes one menu group and the Menu entries inside it. Both levels hold a String id, a display
 * name, a boxed sortValue and other raw values, with no logic beyond getters and setters. Every
 * field is a reference type, so any value absent from the source reads as null. getMenuList
 * returns the stored list itself, and setMenuList stores the caller's list, so changes through
 * either reference are shared.
 */
package com.lanvilor.net.client.sqm.bean.response;

import java.util.List;

public class MenuList {

    /**
     * Typed Object, so any value fits; callers must check its runtime type.
     */
    private Object groupSign;
    private String id;
    private String groupName;
    /**
     * Boxed, so it is null when unset; a caller that sorts on it has to handle null before
     * unboxing.
     */
    private Integer sortValue;
    /**
     * Null until it is set, so callers should check before iterating.
     */
    private List<Menu> menuList;

    public Object getGroupSign() {
        return groupSign;
    }

    public String getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public List<Menu> getMenuList() {
        return menuList;
    }

    public void setGroupSign(Object groupSign) {
        this.groupSign = groupSign;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public void setMenuList(List<Menu> menuList) {
        this.menuList = menuList;
    }

    /**
     * A static nested class, so a Menu can be created without any MenuList instance.
     */
    public static class Menu {

        private String id;
        private String menuGroupId;
        private String menuName;
        private String menuIcon;
        private String link;
        /**
         * Boxed, so it is null when absent. This class gives no meaning to its values.
         */
        private Integer linkType;
        private String crtTime;
        /**
         * A Boolean, not a boolean, so it can be null. The getter is named getIsDefault, and
         * unboxing a null result throws NullPointerException.
         */
        private Boolean isDefault;
        private Integer sortValue;
        /**
         * A boxed Integer kept as received; this class does not define any status codes.
         */
        private Integer menuStatus;

        public String getId() {
            return id;
        }

        public String getMenuGroupId() {
            return menuGroupId;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public String getLink() {
            return link;
        }

        public Integer getLinkType() {
            return linkType;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public Boolean getIsDefault() {
            return isDefault;
        }

        public Integer getSortValue() {
            return sortValue;
        }

        public Integer getMenuStatus() {
            return menuStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMenuGroupId(String menuGroupId) {
            this.menuGroupId = menuGroupId;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setMenuIcon(String menuIcon) {
            this.menuIcon = menuIcon;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(Integer linkType) {
            this.linkType = linkType;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public void setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setSortValue(Integer sortValue) {
            this.sortValue = sortValue;
        }

        public void setMenuStatus(Integer menuStatus) {
            this.menuStatus = menuStatus;
        }
    }
}
