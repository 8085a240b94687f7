/*
 * Holds payment parameters as parsed by Gson, copies them into a FortuneResult, and prints them as
 * JSON-like text.
 */
package app.model4;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.source.FortuneResult;

public class WechatPayInfo {

	public String appid ;
	public String partnerid ;
	public String prepayid ;
	/**
	 * Gson reads this field from "packagestr" or from the alternate "package" and always writes it
	 * as "packagestr". Because package is a Java keyword, the field itself cannot carry that name.
	 */
	@SerializedName(value = "packagestr",alternate = "package")
	public String packagestr ;
	public String noncestr ;
	public String timestamp ;
	public String sign ;

	/**
	 * Copies all seven fields one to one into a new FortuneResult; packagestr goes to
	 * setPackageValue.
	 */
	public FortuneResult toPayParams(){
		FortuneResult pay= new FortuneResult() ;
		pay.setAppId(appid);
		pay.setNonceStr(noncestr);
		pay.setPackageValue(packagestr);
		pay.setPrepayId(prepayid);
		pay.setPartnerId(partnerid);
		pay.setSign(sign);
		pay.setTimestamp(timestamp);

		return pay ;
	}

	public String getAppid() {
		return appid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getPackagestr() {
		return packagestr;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getSign() {
		return sign;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public void setPackagestr(String packagestr) {
		this.packagestr = packagestr;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	@NonNull
	@Override
	public String toString() {
		// Concatenates without escaping, and timestamp is written unquoted, unlike the other
		// fields. Example: timestamp "12345" gives ...,"timestamp":12345,"sign":"...".
		return "{\"appid\":\"" + appid +
				"\",\"partnerid\":\"" + partnerid +
				"\",\"prepayid\":\"" + prepayid +
				"\",\"packagestr\":\"" + packagestr +
				"\",\"noncestr\":\"" + noncestr +
				"\",\"timestamp\":" + timestamp +
				",\"sign\":\"" + sign +
				"\"}";
	}
}
