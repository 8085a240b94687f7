/*
 * Runtime exception carrying a numeric API code, an error text and an optional request URL;
 * getMessage joins only the code and text, so 404 and "missing" give "code:404 errorMsg:missing".
 */
package support;

import androidx.annotation.Nullable;

public class ApiException extends RuntimeException {
    private int code;
    private @Nullable String apiUrl;


    private String errorMsg;


    public ApiException(int code, String errorMsg) {
        this(code, errorMsg, null);
    }


    public ApiException(int code, String errorMsg, String apiUrl) {
        this.code = code;
        this.errorMsg = errorMsg;
        this.apiUrl = apiUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }


    @Override
    public String getMessage() {
        return "code:" + code + " errorMsg:" + errorMsg;
    }
}
