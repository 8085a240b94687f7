/*
 * Holds seven string values that are filled one setter at a time. No setter checks, trims or
 * converts its value, so each field keeps exactly what was handed in, and a field never set stays
 * null.
 */
package app.source;

/**
 * The parameters a WeChat pay request is started with.
 */
public class FortuneResult {
    private String appId;
    private String nonceStr;
    private String packageValue;
    private String prepayId;
    private String partnerId;
    private String sign;
    /**
     * Stored as a string rather than a number, so whatever form the caller passes is kept
     * unchanged.
     */
    private String timestamp;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
