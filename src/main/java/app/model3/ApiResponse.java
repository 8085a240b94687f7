/*
 * Holds one decoded server reply, made of a status code, a message, a payload of type T and the
 * URL of the call, all read through the ApiResult interface. Success is a plain equality test of
 * code against SUCCESS_CODE, and two static helpers classify raw codes without needing an
 * instance.
 */
package app.model3;

import app.data.ApiResult;

import java.io.Serializable;

public class ApiResponse<T> implements ApiResult<T>,Serializable {

    /**
     * Not final, so any reassignment changes what isSuccess accepts for every instance.
     */
    public static int SUCCESS_CODE = 10000;
    public static int LOGIN_EXPIRED_CODE = 9000; // token过期，重新登录

    private String msg;
    private T data;  // 时间返回对象类型定义，下面子项详情，根据JSON返回对象名字单例对象进行数据区配，或者集合对象

    private int code;     //用于接口返回状态
    private String apiUrl;

    public static boolean isLoginExpired(int code){
        return code == 9000;
    }

    public static boolean isAccountDisabled(int code){
        return code == 9100;
    }
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getApiUrl() {
        return apiUrl;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    @Override
    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public boolean isSuccess(){
        return code == SUCCESS_CODE;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
