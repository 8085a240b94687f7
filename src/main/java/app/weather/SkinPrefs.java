/*
 * Singleton that keeps the chosen skin image file name under the key "skin" in the utility
 * library's default preferences. It returns "img_pfd1.png" until a name is set, and the true flag
 * makes each save commit synchronously.
 */
package app.weather;

import com.blankj.utilcode.util.SPStaticUtils;

public class SkinPrefs {

    public static SkinPrefs getInstance() {
        return SkinPrefs.SingletonHolder.getInstance();
    }

    public String getSkinImage() {
        return SPStaticUtils.getString("skin", "img_pfd1.png");
    }

    public void setSkinImage(String skinImage) {
        SPStaticUtils.put("skin", skinImage, true);
    }

    public static class SingletonHolder {
        public static final SkinPrefs INSTANCE = new SkinPrefs();

        public static SkinPrefs getInstance() {
            return INSTANCE;
        }
    }
}
