/*
 * Mutable login profile that implements app.data.UserInfo. It stores identity, VIP and contact
 * fields, takes avatar and display name from contact or account sources, and turns vipState and
 * vipExpiredTime into display text. getVipDes shows expiry text only for a logged-in VIP and the
 * plain-user label otherwise. getVipExpireDate counts the days from now to a yyyy-MM-dd date and
 * shows the raw date if that computation throws. toString serializes the whole object with
 * GsonUtils.
 */
package app.model4;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.login.AccountSource;
import app.login.ContactSource;

public class UserInfo implements app.data.UserInfo {

	public boolean 	login ;
	public int		uid ;
	public int		memberId ;
	public String	displayName ;	//显示用户名
	public String avatar;			//用户头像
	/**
	 * Only 2 makes isVip true and only 3 makes isVipExpired true; 0 or any other value makes both
	 * false.
	 */
	public int		vipState;		//会员状态：2 有效，3 已失效
	public String  vipExpiredTime; //会员到期时间 yyyy-MM-dd
	public String	signature;
	/**
	 * Written by both setLoginType and setLoginTypeCode and read by both getLoginType and
	 * getLoginMode.
	 */
	public int		loginType;
	public String	realName;
	public String 	token;
	public int		coins ;
	public int 	level ;
	public String	email ;
	public String	mobile ;
	public String  remark ;
	public String  inviteCode;

	/**
	 * Copies avatar and nickname exactly as applySocialInfo does, only from a different source
	 * type.
	 */
	public void applyThirdPartyInfo(ContactSource contact){
		setAvatar(contact.getAvatar());
		setDisplayName(contact.getNickname());
	}

	public void applySocialInfo(AccountSource account){
		setAvatar(account.getAvatar());
		setDisplayName(account.getNickname());
	}
	@Override
	public String getAvatar() {
		return avatar;
	}


	public String getDisplayName() {
		return displayName;
	}

	public String getEmail() {
		return email;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	/**
	 * Returns coins, not level.
	 */
	public int getLevelCoins() {
		return coins;
	}

	@Override
	public String getMobile() {
		return mobile;
	}

	@Override
	public String getNickName() {
		return displayName;
	}

	public String getToken() {
		return token;
	}

	@Override
	public String getUserID() {
		// uid is a primitive int, so an unset uid is reported as "0".
		return String.valueOf(uid);
	}

	public int getUid() {
		return uid;
	}

	@Override
	public String getVipDes() {
		// Needs both login and vipState 2; otherwise the plain-user label is returned without
		// reading the date.
		return login && isVip()
				? getVipExpireDate():"普通用户";
	}

	@Override
	public String getVipExpireDate(){
		String expireDate;
		try {
			// 剩余天数（单位为一天的毫秒数）
			long l = TimeUtils.getTimeSpanByNow(vipExpiredTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 86400000);
			LogUtils.d("剩余会员期限:"+l+"天");
			// 3650 days or more counts as permanent. Example: 4000 days gives 4000/3650 ≈ 1.10,
			// which is at least 1, so the permanent text is shown. 365 days gives 0.1, so "会员有效期:"
			// plus the date is shown.
			expireDate=(l*1.0f/3650>=1?"会员有效期：永久会员":"会员有效期:"+vipExpiredTime);
		} catch (Exception e) {
			e.printStackTrace();
			// If the computation throws, a null or empty date gives the plain-user label and any
			// other value is shown as it is.
			expireDate=TextUtils.isEmpty(vipExpiredTime)?"普通用户":"会员有效期:"+vipExpiredTime;
		}

		return expireDate;
	}

	public String getSignature() {
		return signature;
	}

	@Override
	public String getVipExpiredTime(){
		return this.vipExpiredTime;
	}

	@Override
	public int getLoginType() {
		return loginType;
	}

	public int getLoginMode() {
		return loginType;
	}

	@Override
	public boolean isLogin() {
		return login;
	}

	@Override
	public boolean isVip(){
		return vipState == 2;
	}

	@Override
	public boolean isVipExpired(){
		return vipState == 3 ;
	}

	public String getRealName() {
		return realName;
	}

	public String getRemark() {
		return remark;
	}

	public int getMemberId() {
		return memberId;
	}

	public int getVipState() {
		return vipState;
	}

	public int getLevel() {
		return level;
	}
	public void setToken(String token) {
		this.token = token;
	}

	public void setVipState(int vipState) {
		this.vipState = vipState;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}

	/**
	 * Does the same as setLoginType: its parameter, named level, is stored in loginType, not in
	 * level.
	 */
	public void setLoginTypeCode(int level) {
		this.loginType = level ;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setLogin(boolean login) {
		this.login = login;
	}

	public void setVipExpiredTime(String vipExpiredTime) {
		this.vipExpiredTime = vipExpiredTime;
	}

	public void setLoginType(int level) {
		this.loginType = level ;
	}

	@Override
	public String toString() {
		return GsonUtils.toJson(this)  ;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public void setCoins(int coins) {
		this.coins = coins;
	}

	public void setLevel(int level) {
		this.level = level;
	}

}
