/*
 * A Serializable product record. convert2VipEntity copies it onto a generic SelectableItem so it
 * can be shown as a selectable option, with each field placed in one of the item's slots.
 */
package com.lanvilor.net.client.sqm.bean.response;

import java.io.Serializable;

import app.model3.SelectableItem;

public class Goods implements Serializable {

    private int adType;
    private String createTime;
    private double disPrice;
    private String expDateStr;
    // {recommend} 1-推荐、其他-正常。
    private int recommend;
    private String expTimes;
    private int goodsType;
    private long id;
    private double orgPrice;
    private String signalMark;
    private int sort;
    private String subTitle;
    private String title;

    public int getAdType() {
        return adType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDisPrice() {
        return disPrice;
    }

    public String getExpDateStr() {
        return expDateStr;
    }

    /**
     * Only a recommend value of exactly 1 counts; 0, 2 or any other value means not recommended.
     */
    public boolean isRecommend(){
        return this.recommend==1;
    }
    public int getRecommend() {
        return recommend;
    }

    public String getExpTimes() {
        return expTimes;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public long getId() {
        return id;
    }

    public double getOrgPrice() {
        return orgPrice;
    }

    public String getSignalMark() {
        return signalMark;
    }

    public int getSort() {
        return sort;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The slots are filled as follows: name gets the id, hint the discount price, tag the original
     * price, key the title, icon the subtitle, and enabled the recommend flag. Numbers are turned
     * into text with String.valueOf, so a disPrice of 10.0 becomes "10.0", not "10".
     */
    public SelectableItem convert2VipEntity() {
        SelectableItem entity = new SelectableItem();
        entity.setName(String.valueOf(id));
        entity.setHint(String.valueOf(disPrice));
        entity.setTag(String.valueOf(orgPrice));
        entity.setKey(title);
        entity.setIcon(subTitle);
        entity.setEnabled(recommend == 1);
        // 排序序号
        entity.setPosition(sort);
        return entity;
    }

    /**
     * Declared explicitly, so Java serialization uses this value instead of computing one from the
     * class shape.
     */
    private static final long serialVersionUID = -6567223360273679780L;
}
