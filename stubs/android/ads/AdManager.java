// Plain stand-in for the app's ad SDK wrapper (ads can't be had here): no ad is ever shown; the
// banner slot stays empty and a listener, if given, hears that no ad came.
package ads;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    public interface AdListener {
        void onAdFailed(String reason);
    }

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container, AdListener listener) {
        if (container != null) {
            container.removeAllViews();
        }
        if (listener != null) {
            listener.onAdFailed("no ads here");
        }
    }

    public void loadAd(String slot, Activity activity) {
    }
}
