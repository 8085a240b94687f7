// Plain stand-in for the app's analytics SDK (analytics can't be had here): it records nothing.
package analytics;

import android.app.Application;

public final class AnalyticsSdk {
    private AnalyticsSdk() {
    }

    public static void init(Application application, Application host) {
    }
}
