// Stand-in for the XLocation library's manager (not served by the registry): one fix from
// Android's LocationManager (the last known one, else the next), named with its city by Android's
// Geocoder, handed to the listener in the form the caller asked for.
package com.carlos.library.location.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Locale;

import location.LocationInfo;
import location.LocationPoint;
import location.LocationResult;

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

    @SuppressLint("MissingPermission")
    private void locate(Context context, Fix fix) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    fix.found(last, city(context, last));
                    return;
                }
            }
            List<String> providers = manager.getProviders(true);
            if (providers.isEmpty()) {
                fix.failed(1, "定位服务未开启");
                return;
            }
            manager.requestSingleUpdate(providers.get(0), location -> fix.found(location, city(context, location)), Looper.getMainLooper());
        } catch (SecurityException e) {
            fix.failed(2, "没有定位权限");
        }
    }

    private static String city(Context context, Location location) {
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) {
                return found.get(0).getLocality();
            }
        } catch (Exception ignored) {
            // no address for this fix
        }
        return "";
    }
}
