/*
 * Generic holder for a server reply with public code, msg, success and data fields plus matching
 * accessors; isSuccess goes through getCode, so a subclass overriding getCode also changes the
 * success test.
 */
package app.model3;

public class BaseEntity<T> {

    /**
     * Not final; reassigning it changes isSuccess for every instance.
     */
    public static int SUCCESS_CODE = 1000;   //用于接口返回状态

    public int code;
    public String msg;
    /**
     * Typed Object, so it holds whatever value the decoder produces; it is only carried along and
     * never read by isSuccess.
     */
    public Object success;
    public T data;   // 时间返回对象类型定义，下面子项详情，根据JSON返回对象名字单例对象进行数据区配，或者集合对象

    /** 服务器返回的状态码 */
    public int getCode() {
        return code;
    }
    /** 服务器返回的信息 */
    public String getMsg() {
        return msg;
    }
    /** 服务器返回的成功标志 */
    public Object getSuccess() {
        return success;
    }
    /** 数据实体 */
    public T getData() {
        return data;
    }
    /** 是否获取数据成功：与码值 {@link BaseEntity#SUCCESS_CODE} 相等 */
    public boolean isSuccess() {
        return getCode() == (SUCCESS_CODE);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Object success) {
        this.success = success;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
