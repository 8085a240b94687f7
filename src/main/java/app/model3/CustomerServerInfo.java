/*
 * Keeps customer-service contact details as one JSON string in shared preferences under the key
 * customer_server_info. load and save use the same key and the same Gson conversion, so whatever
 * save writes is what load reads back. When nothing is stored, load parses the JSON of a fresh
 * instance.
 */
package app.model3;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

public class CustomerServerInfo {

    /**
     * Despite its name, this int is exposed as the server id through getServerId and setServerId,
     * while getPhone and setPhone use serverPhone.
     */
    public int phone;
    public String serverPhone;
    public String serverUrl;
    public String serverName;

    public static CustomerServerInfo load(){
        // 读取本地保存的客服信息，没有时使用空对象的JSON
        String jsonInfo = SPStaticUtils.getString("customer_server_info", GsonUtils.toJson(new CustomerServerInfo()));
        CustomerServerInfo serverInfo = GsonUtils.fromJson(jsonInfo,CustomerServerInfo.class);
        return serverInfo;
    }

    public static void save(CustomerServerInfo serverInfo){
        // Null is replaced by an empty instance, so the key always holds an object's JSON.
        if (serverInfo == null){
            serverInfo = new CustomerServerInfo();
        }
        // 以JSON形式保存到本地
        SPStaticUtils.put("customer_server_info",GsonUtils.toJson(serverInfo));
    }

    public String getPhone() {
        return serverPhone;
    }

    public int getServerId() {
        return phone;
    }

    public String getUrl() {
        return serverUrl;
    }

    public String getName() {
        return serverName;
    }

    public void setPhone(String phone) {
        this.serverPhone = phone;
    }

    public void setServerId(int serverId) {
        this.phone = serverId;
    }

    public void setUrl(String url) {
        this.serverUrl = url;
    }

    public void setName(String name) {
        this.serverName = name;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
