/*
 * Starts an asynchronous AMap reverse-geocode lookup for one coordinate and handles the reply in
 * an anonymous listener. reverseGeocode returns as soon as the query is sent, and the result
 * arrives later on the listener. Before reading a result, both callbacks check for the success
 * code 1000 and a non-null result.
 */
package app.map;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class AmapGeocoder {
    public static final String TAG = "AmapUtil";

    public final void reverseGeocode(Context context, LatLng latLng) {
        try {
            // Constructing GeocodeSearch can throw AMapException. The catch then prints the stack
            // trace, and the method returns without sending a query.
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Forward-geocode replies come here only if a forward query is sent, and this
                    // class sends only a reverse query.
                    if (i == 1000 && geocodeResult != null) {
                        geocodeResult.getGeocodeQuery();
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    if (i != 1000 || regeocodeResult == null) {
                        new StringBuilder()
                                .append("onRegeocodeSearched() 获取地址和海拔信息失败，错误码： ")
                                .append(i);
                        return;
                    }
                    // Both the regeocode address and its formatted address must be non-null before
                    // the address text is read.
                    if (regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        new StringBuilder()
                                .append("onRegeocodeSearched() 地址：")
                                .append(formatAddress)
                                .append("，海拔：")
                                .append(i)
                                .append("米");
                    }
                }
            });
            // Searches within a 200-metre radius of the point. "autonavi" marks the point as AMap
            // coordinates, so the service is not asked to convert it from GPS.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200.0f, "autonavi"));
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
