// Stand-in for AMap's location result (the AMap location SDK is not served by the registry): an
// Android Location with the address that Android's Geocoder found for it.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
    private final Address address;

    public AMapLocation(Location location, Address address) {
        super(location);
        this.address = address;
    }

    public String getCity() {
        return address == null || address.getLocality() == null ? "" : address.getLocality();
    }

    public String getDistrict() {
        return address == null || address.getSubLocality() == null ? "" : address.getSubLocality();
    }

    public String getStreet() {
        return address == null || address.getThoroughfare() == null ? "" : address.getThoroughfare();
    }
}
