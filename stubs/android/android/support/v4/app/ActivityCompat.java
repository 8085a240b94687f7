// Stand-in for the old support library's ActivityCompat (ARouter 1.5.2 still calls it; the app uses
// AndroidX, which the registry serves): it hands on to AndroidX's ActivityCompat and ContextCompat,
// as the Jetifier's rewrite would.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
