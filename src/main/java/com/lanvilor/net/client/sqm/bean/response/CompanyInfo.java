/*
 * A mutable holder for one company record, filled and read through paired getters and setters. It
 * has no logic, validation or defaults.
 */
package com.lanvilor.net.client.sqm.bean.response;

/**
 * 文件描述：企业信息实体
 */
public class CompanyInfo {

    // 企业编码
    private String companyCode;
    // 企业名称
    private String companyName;
    // 企业图标地址
    private String iconUrl;
    // 企业Id
    private String id;
    // 排序
    private Object sorted;
    // 联系电话
    private String tel;
    // 使用类型
    private int useType;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The id is kept as a String, so no numeric parsing or range check happens here.
     */
    public String getId() {
        return id;
    }

    /**
     * sorted is typed Object, so any value fits. Callers have to check its runtime type before
     * they use it as a number or string.
     */
    public Object getSorted() {
        return sorted;
    }

    public String getTel() {
        return tel;
    }

    /**
     * useType is a primitive int, so an absent value reads as 0 rather than null.
     */
    public int getUseType() {
        return useType;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSorted(Object sorted) {
        this.sorted = sorted;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }
}
