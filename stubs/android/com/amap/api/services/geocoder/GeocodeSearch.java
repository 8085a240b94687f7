// Stand-in for AMap's geocoder (com.amap.api:search is not served): a reverse geocode hands on to
// Android's Geocoder and answers with AMap's success code 1000, or its "no result" code 1900.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.List;
import java.util.Locale;

/**
 * Reverse queries go to Android's Geocoder on a fresh thread, using only the query's point, rather
 * than to AMap's web service; the answer is posted back to the main thread.
 */
public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Thread(() -> {
            String address = null;
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0).getAddressLine(0);
                }
            } catch (Exception ignored) {
                // no address for this point
            }
            RegeocodeResult result = address == null ? null : new RegeocodeResult(new RegeocodeAddress(address));
            int code = address == null ? 1900 : 1000;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, code);
                }
            });
        }).start();
    }
}
