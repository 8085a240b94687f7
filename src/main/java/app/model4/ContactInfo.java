/*
 * Holds mail, mobile and qq contact strings, prints them as JSON-like text, and converts them into
 * a CustomerServerInfo.
 */
package app.model4;

import androidx.annotation.NonNull;

import app.model3.CustomerServerInfo;

public class ContactInfo {

	public String 	mail ;
	public String 	mobile ;
	public String	qq ;

	public String getMail() {
		return mail;
	}
	public String getMobile() {
		return mobile;
	}
	public String getQq() {
		// Returns an empty string when qq is the literal text "null" or "NULL"; any other value,
		// including an actual null, is returned unchanged.
		return "null".equals(qq) ? "":"NULL".equals(qq) ? "":qq;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	@NonNull
	@Override
	public String toString() {
		// Concatenates without escaping, so a null field appears as the quoted text "null".
		return "{\"qq\":\"" + qq +
				"\",\"mail\":\"" + mail +
				"\",\"mobile\":\"" + mobile +
				"\"}";
	}
	/**
	 * The qq value is cleaned through getQq before it becomes the name; mail becomes the url.
	 */
	public CustomerServerInfo toUserInfo(){
		CustomerServerInfo serverInfo=new CustomerServerInfo();
		serverInfo.setPhone(this.getMobile());
		serverInfo.setUrl(this.getMail());
		serverInfo.setName(this.getQq());
		return serverInfo;
	}
}
