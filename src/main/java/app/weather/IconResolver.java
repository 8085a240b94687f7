/*
 * Maps a weather icon code to a mipmap resource id by looking up names at runtime: first
 * icon_<code>, then icon_<code>d, then icon_<code>n, with icon_101d as the fallback when none
 * exists.
 */
package app.weather;

import com.blankj.utilcode.util.Utils;
import com.syberel.weather.R;

import java.text.MessageFormat;

public class IconResolver {

    public static int resolveIconId(@androidx.annotation.Nullable String iconId) {
        int resId = Utils.getApp().getResources().getIdentifier(MessageFormat.format("icon_{0}", iconId), "mipmap", Utils.getApp().getPackageName());
        // getIdentifier returns 0 for an unknown name; for example, code 305 with only icon_305d
        // present fails here and resolves on the next lookup.
        if (resId == 0) {
            resId = Utils.getApp().getResources().getIdentifier(MessageFormat.format("icon_{0}d", iconId), "mipmap", Utils.getApp().getPackageName());
        }

        if (resId == 0) {
            resId = Utils.getApp().getResources().getIdentifier(MessageFormat.format("icon_{0}n", iconId), "mipmap", Utils.getApp().getPackageName());
        }

        if (resId == 0) {
            resId = R.mipmap.icon_101d;
        }
        return resId;
    }
}
