package cn.vellavex.ttlib.http.base;

import com.google.gson.annotations.SerializedName;

/**
 * A reply of the app's service: status, message and data; status 200 means the data is good.
 */
public class BaseModel<T> {
    @SerializedName("status")
    private int code;
    private String msg;
    private T data;

    public static boolean isOk(BaseModel<?> model) {
        return model != null && model.code == 200;
    }

    public T getData() {
        return data;
    }
}
