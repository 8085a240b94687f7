/*
 * Carries an alert's title, content, package, type and time through plain getters and setters, and
 * renders them as JSON by way of Gson in toString.
 */
package cn.vellavex.ttlib.http.model;

import com.google.gson.Gson;

public class PolicyModel {
    private String F_AlertTitle;
    private String F_Package;
    private String F_AlertContent;
    /**
     * Primitive fields start at 0, so JSON with no F_AlertType or F_AlertTime makes the getters
     * return 0, not null.
     */
    private int F_AlertType;
    private long F_AlertTime;

    public String getF_AlertContent() {
        return F_AlertContent;
    }

    public long getF_AlertTime() {
        return F_AlertTime;
    }

    public String getF_AlertTitle() {
        return F_AlertTitle;
    }

    public int getF_AlertType() {
        return F_AlertType;
    }

    public String getF_Package() {
        return F_Package;
    }

    public void setF_AlertContent(String F_AlertContent) {
        this.F_AlertContent = F_AlertContent;
    }

    public void setF_AlertTime(long F_AlertTime) {
        this.F_AlertTime = F_AlertTime;
    }

    public void setF_AlertTitle(String F_AlertTitle) {
        this.F_AlertTitle = F_AlertTitle;
    }

    public void setF_AlertType(int F_AlertType) {
        this.F_AlertType = F_AlertType;
    }

    public void setF_Package(String F_Package) {
        this.F_Package = F_Package;
    }

    @Override
    public String toString() {
        // Keys keep the F_ prefixes exactly as the fields are named.
        return new Gson().toJson(this);
    }
}
