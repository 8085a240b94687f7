/*
 * Holds three contact strings and converts them either to a CustomerServerInfo or to JSON-like
 * text.
 */
package app.model;

import androidx.annotation.NonNull;

import app.model3.CustomerServerInfo;

public class ContactInfo {
    public String mail;
    public String mobile;
    public String qq;

    /**
     * Values move across names: mobile becomes the phone, mail the url, and the filtered qq value
     * the name.
     */
    public CustomerServerInfo toShareContent() {
        CustomerServerInfo info = new CustomerServerInfo();
        info.setPhone(getMobile());
        info.setUrl(getMail());
        info.setName(getQq());
        return info;
    }

    public String getMail() {
        return this.mail;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getQq() {
        // The literal texts "null" and "NULL" become an empty string, but a qq field that is
        // actually null is returned as null.
        String str = this.qq;
        return ("null".equals(str) || "NULL".equals(str)) ? "" : this.qq;
    }

    public void setMail(String str) {
        this.mail = str;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setQq(String str) {
        this.qq = str;
    }

    @Override
    @NonNull
    public String toString() {
        // Values are appended raw and qq is not filtered, so a null field appears as the text null
        // inside the quotes.
        StringBuilder sb = new StringBuilder("{\"qq\":\"");
        sb.append(this.qq);
        sb.append("\",\"mail\":\"");
        sb.append(this.mail);
        sb.append("\",\"mobile\":\"");
        sb.append(this.mobile);
        sb.append("\"}");
        return sb.toString();
    }
}
