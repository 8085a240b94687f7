/*
 * Wraps a server reply of code, message and generic payload, and answers the ApiResult contract
 * from those stored fields; isSuccess, toNullable and toString all read the same values the
 * setters write.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse<T> implements ApiResult<T>, Serializable {

    /**
     * Gson fills this field from the JSON key "status", not from a key named "code".
     */
    @SerializedName("status")
    private int code;
    private String apiUrl;

    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    @Override
    public NullableValue<T> toNullable() {
        return new NullableValue<>(data);
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Success means the code is exactly 200; any other value, including 0 when nothing was set,
     * counts as failure.
     */
    @Override
    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * Builds JSON-like text by plain concatenation, with data rendered through its own toString.
     */
    @Override
    public String toString() {
        return "{" +
                "\"code\":" + code + ", " +
                "\"msg\":\"" + msg + "\", " +
                "\"data\":" + data + "}";
    }
}
