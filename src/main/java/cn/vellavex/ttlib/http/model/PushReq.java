/*
 * Gathers two strings by setter and serializes them in toString as JSON keyed F_Info1 and
 * F_InfoId.
 */
package cn.vellavex.ttlib.http.model;

import com.google.gson.Gson;

public class PushReq {
    private String F_Info1;
    private String F_InfoId;

    public void setF_Info1(String F_Info1) {
        this.F_Info1 = F_Info1;
    }

    public void setF_InfoId(String F_InfoId) {
        this.F_InfoId = F_InfoId;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
