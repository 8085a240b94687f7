/*
 * Collects channel, package, brand, version code and VIP flag as strings through setters, then
 * emits them as a JSON object from toString; there are no getters.
 */
package cn.vellavex.ttlib.http.model;

import com.google.gson.Gson;

public class FreeTimeReq {
    private String F_Channel;
    private String F_Package;
    private String brand;
    private String F_VersionCode;
    private String IsVip;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setF_Channel(String F_Channel) {
        this.F_Channel = F_Channel;
    }

    public void setF_Package(String F_Package) {
        this.F_Package = F_Package;
    }

    public void setF_VersionCode(String F_VersionCode) {
        this.F_VersionCode = F_VersionCode;
    }

    public void setIsVip(String isVip) {
        this.IsVip = isVip;
    }

    @Override
    public String toString() {
        // Gson writes each field under its exact field name, such as IsVip. By default it skips
        // null fields, so a request whose setBrand was never called has no brand key.
        return new Gson().toJson(this);
    }
}
