/*
 * Holds the fields of a payment order as received and copies them into a new FortuneResult
 * request. It can also print them as JSON-like text. Every field is a string, and none is checked
 * or transformed on the way through.
 */
package app.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.source.FortuneResult;

public class WxPayInfo {
    public String appId;
    public String nonceStr;
    public String partnerId;
    public String prepayId;
    public String sign;
    /**
     * timestamp is kept as a string, even though toString writes it as a bare value.
     */
    public String timestamp;

    /**
     * Gson reads this value from "packagestr" or "package" and writes it as "packagestr". package
     * is a Java keyword, so no field can take that name.
     */
    @SerializedName(alternate = {"package"}, value = "packagestr")
    public String packageValue;

    /**
     * Copies each of the seven fields one-to-one onto the setter of the same name, and creates a
     * new FortuneResult on every call.
     */
    public FortuneResult toPayRequest() {
        FortuneResult request = new FortuneResult();
        request.setAppId(this.appId);
        request.setNonceStr(this.nonceStr);
        request.setPackageValue(this.packageValue);
        request.setPrepayId(this.prepayId);
        request.setPartnerId(this.partnerId);
        request.setSign(this.sign);
        request.setTimestamp(this.timestamp);
        return request;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getNonceStr() {
        return this.nonceStr;
    }

    public String getPackageValue() {
        return this.packageValue;
    }

    public String getPartnerId() {
        return this.partnerId;
    }

    public String getPrepayId() {
        return this.prepayId;
    }

    public String getSign() {
        return this.sign;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setAppId(String str) {
        this.appId = str;
    }

    public void setNonceStr(String str) {
        this.nonceStr = str;
    }

    public void setPackageValue(String str) {
        this.packageValue = str;
    }

    public void setPartnerId(String str) {
        this.partnerId = str;
    }

    public void setPrepayId(String str) {
        this.prepayId = str;
    }

    public void setSign(String str) {
        this.sign = str;
    }

    public void setTimestamp(String str) {
        this.timestamp = str;
    }

    @Override
    @NonNull
    public String toString() {
        // Keys are lower-case forms of the field names, and values are appended raw. timestamp has
        // no quotes around it, so it must hold digits for the text to parse as JSON.
        StringBuilder sb = new StringBuilder("{\"appid\":\"");
        sb.append(this.appId);
        sb.append("\",\"partnerid\":\"");
        sb.append(this.partnerId);
        sb.append("\",\"prepayid\":\"");
        sb.append(this.prepayId);
        sb.append("\",\"packagestr\":\"");
        sb.append(this.packageValue);
        sb.append("\",\"noncestr\":\"");
        sb.append(this.nonceStr);
        sb.append("\",\"timestamp\":");
        sb.append(this.timestamp);
        sb.append(",\"sign\":\"");
        sb.append(this.sign);
        sb.append("\"}");
        return sb.toString();
    }
}
