/*
 * Holds the API key in a static field that callers must set before use. getApiKey throws
 * NullPointerException while the field is null or empty and otherwise returns it unchanged.
 */
package crypto;

import android.text.TextUtils;

/**
 * 管理API密钥
 */
public class ApiKeyHolder {
    public static String apiKey;
    public static final String PRODUCTION_KEY = "gfe+XR1rnFAtXlaxB0LzVroP9JsC0tUaMgOfZsYlems=";
    public static final String TEST_KEY = "iG05cJ1kld86/gchiKRwQpIwb8g5iufbhxlIMHxxIVc=";
    public static final String DEVELOPMENT_KEY = "5zlRLTA4VpwxFEzi57wpOJY+NSxP4RIRLfBJCLrF/fQ=";

    public static String getApiKey(){
        if (TextUtils.isEmpty(apiKey)) {
            throw new NullPointerException("请初始化API密钥");
        }
        return apiKey;
    }
}
