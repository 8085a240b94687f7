// Stand-in for the XLocation library's manager (not served by the registry): one fix from the AMap
// location stand-in (Android's LocationManager, named with its city by Android's Geocoder), handed
// to the listener in the form the caller asked for.
package com.carlos.library.location.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocationClient;

import location.LocationInfo;
import location.LocationPoint;
import location.LocationResult;

/**
 * Turns one device location fix into the result type the caller picked: each public method wraps
 * its listener in a Fix and calls locate, which fails with code 1 when the list of enabled
 * providers is empty and code 2 on a SecurityException. Otherwise it starts an AMapLocationClient
 * whose listener stops it and passes on only the first fix, with its city.
 */
public class XLocationManager {
    private static final XLocationManager INSTANCE = new XLocationManager();

    public interface LocationCallback {
        void onLocationFailed(int errorCode, String errorMessage);

        void onLocationSuccess(LocationInfo location);
    }

    public interface LocationListener {
        void onFailure(int errorCode, String errorMessage);

        void onSuccess(LocationPoint location);
    }

    public interface OnLocationListener {
        void onFailure(int errorCode, String errorMessage);

        void onSuccess(LocationResult location);
    }

    private interface Fix {
        void found(Location location, String city);

        void failed(int code, String message);
    }

    public static XLocationManager getInstance() {
        return INSTANCE;
    }

    public void startLocation(Fragment fragment, LocationCallback callback) {
        locate(fragment.requireContext(), new Fix() {
            public void found(Location location, String city) {
                callback.onLocationSuccess(new LocationInfo(location.getLatitude(), location.getLongitude(), city));
            }

            public void failed(int code, String message) {
                callback.onLocationFailed(code, message);
            }
        });
    }

    public void startLocation(Fragment fragment, LocationListener listener) {
        locate(fragment.requireContext(), new Fix() {
            public void found(Location location, String city) {
                LocationPoint point = new LocationPoint(location.getLatitude(), location.getLongitude());
                point.setCityName(city);
                listener.onSuccess(point);
            }

            public void failed(int code, String message) {
                listener.onFailure(code, message);
            }
        });
    }

    public void requestLocation(LifecycleOwner owner, OnLocationListener listener) {
        Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Context) owner;
        locate(context, new Fix() {
            public void found(Location location, String city) {
                listener.onSuccess(new LocationResult(location.getLatitude(), location.getLongitude(), city));
            }

            public void failed(int code, String message) {
                listener.onFailure(code, message);
            }
        });
    }

    /** One fix through the AMap location stand-in, which names its city; it stops after the first. */
    private void locate(Context context, Fix fix) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.getProviders(true).isEmpty()) {
            fix.failed(1, "定位服务未开启");
            return;
        }
        AMapLocationClient client = new AMapLocationClient(context);
        boolean[] found = {false};
        client.setLocationListener(location -> {
            client.stopLocation();
            if (!found[0]) {
                found[0] = true;
                fix.found(location, location.getCity());
            }
        });
        try {
            client.startLocation();
            if (found[0]) {
                client.stopLocation();
            }
        } catch (SecurityException e) {
            fix.failed(2, "没有定位权限");
        }
    }
}
