// Stand-in for AMap's location client (the AMap location SDK is not served by the registry): it
// hands on to Android's LocationManager for fixes and to its Geocoder for their address.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private AMapLocationListener listener;
    private final LocationListener updates = this::deliver;

    /** The privacy answers AMap's SDK needs first; Android's location service, handed on to, needs none. */
    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Needs a location permission; each provider that is on reports its own fixes (the passive
     * provider, which repeats the others' fixes, is left out, so each fix is handed on once).
     */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                deliver(last);
            }
            manager.requestLocationUpdates(provider, 5000, 10, updates, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        manager.removeUpdates(updates);
    }

    private void deliver(Location location) {
        Address address = null;
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                address = found.get(0);
            }
        } catch (Exception e) {
            address = null;
        }
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(location, address));
        }
    }
}
