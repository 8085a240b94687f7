/*
 * Login response payload that writes its values into the UserInfo returned by
 * UserManager.getInstance().getUserInfo(), and returns that same object instead of a new one. A
 * login type is chosen from which identifying fields are present. toString prints the payload as
 * Gson JSON.
 */
package app.model4;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

import annotation.Encrypted;
import app.user.UserManager;

public class UserLoginResponse {
	/**
	 * Becomes uid in UserInfo; setUserId's parameter, named memberId, also writes this field.
	 */
	public int 	userId ;
	public String nickname ;
	public String mobile ;
	/**
	 * Only steers the login type choice; vipExpiredTime is the value copied as the expiry.
	 */
	public String vipExpireDate;
	public String thirdPartyId ;
	public String avatar;
	public String signature;
	/**vip状态：2 未过期，3 已过期*/
	public int vipState;
	public String vipExpiredTime;
	public String token;      //登录标记

	@Encrypted
	@Override
	public String toString() {
		// Builds a new Gson instance on every call.
		return (new Gson()).toJson(this);
	}

	public UserInfo toUserInfo(){
		// Fields not set below keep whatever that object already held: token and login are never
		// copied, and displayName is kept when nickname is empty.
		UserInfo userInfo= UserManager.getInstance().getUserInfo();
		userInfo.setUid(getUserId());
		userInfo.setSignature(getSignature());
		userInfo.setMobile(getMobile()) ;
		// The type is 1, 2 or 3 for the first of mobile, vipExpireDate and thirdPartyId that
		// passes ObjectUtils.isNotEmpty. Otherwise it is -1.
		int type=-1;
		if(ObjectUtils.isNotEmpty(getMobile())){
			type=1;
		}else if(ObjectUtils.isNotEmpty(getVipExpireDate())){
			type=2;
		}else if(ObjectUtils.isNotEmpty(getThirdPartyId())){
			type=3;
		}
		// Example: an empty mobile and a non-empty vipExpireDate give type 2, whatever
		// thirdPartyId holds.
		userInfo.setLoginType(type) ;
		userInfo.setAvatar(getAvatar());
		// The previous display name is kept when the nickname does not pass ObjectUtils.isNotEmpty.
		if(ObjectUtils.isNotEmpty(getNickname())){
			userInfo.setDisplayName(getNickname());
		}
		// Copied as is; UserInfo reads 2 as VIP and 3 as expired.
		userInfo.setVipState(getVipState());
		userInfo.setVipExpiredTime(getVipExpiredTime());
		return userInfo ;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getToken() {
		return token;
	}

	public String getVipExpiredTime() {
		return vipExpiredTime;
	}



	public String getMobile() {
		return mobile;
	}

	public String getNickname() {
		return nickname;
	}

	public String getThirdPartyId() {
		return thirdPartyId;
	}

	public int getVipState() {
		return vipState;
	}

	public String getSignature() {
		return signature;
	}

	public int getUserId() {
		return userId;
	}

	public String getVipExpireDate() {
		return vipExpireDate;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setVipExpiredTime(String vipExpiredTime) {
		this.vipExpiredTime = vipExpiredTime;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setThirdPartyId(String thirdPartyId) {
		this.thirdPartyId = thirdPartyId;
	}

	public void setVipState(int vipState) {
		this.vipState = vipState;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setUserId(int memberId) {
		this.userId = memberId;
	}

	public void setVipExpireDate(String vipExpireDate) {
		this.vipExpireDate = vipExpireDate;
	}
}
