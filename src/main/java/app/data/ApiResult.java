package app.data;

public interface ApiResult<T> {

    /**
     * 返回业务码。
     *
     * @return 业务码
     */
    int getCode();

    /**
     * 返回接口地址。
     *
     * @return 接口地址
     */
    String getApiUrl();

    /**
     * 返回提示消息。
     *
     * @return 提示消息
     */
    String getMessage();

    /**
     * 判断请求是否成功。
     *
     * @return 是否成功
     */
    boolean isSuccess();

    /**
     * 返回核心数据。
     *
     * @return 核心数据
     */
    T getData();

    /**
     * 转换为可空包装。
     *
     * @return 可空包装
     */
    default NullableValue<T> toNullable() {
        // This wraps whatever getData returns, including null. ApiResponse overrides it with the
        // same result.
        return new NullableValue<>(getData());
    }
}
