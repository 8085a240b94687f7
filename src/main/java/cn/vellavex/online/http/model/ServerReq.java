/*
 * Request body of device and app details that is filled only through setters and turned into JSON
 * by toString with Gson, using the declared field names.
 */
package cn.vellavex.online.http.model;

import com.google.gson.Gson;

public class ServerReq {
    private        String Brand;
    private        String F_Channel;
    private        String F_Package;
    private        int    F_VersionCode;
    private        String IsVip;
    /**
     * IsAgree starts at 1 and has no setter, so every serialized request carries IsAgree 1.
     */
    private        int    IsAgree = 1;

    public void setBrand(String brand) {
        Brand = brand;
    }

    public void setF_Channel(String f_Channel) {
        F_Channel = f_Channel;
    }

    public void setF_Package(String f_Package) {
        F_Package = f_Package;
    }

    public void setF_VersionCode(int f_VersionCode) {
        F_VersionCode = f_VersionCode;
    }

    public void setIsVip(String isVip) {
        IsVip = isVip;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
