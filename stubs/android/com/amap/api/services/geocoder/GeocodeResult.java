// Stand-in for AMap's forward-geocode result (com.amap.api:search is not served); this stand-in
// never sends a forward query, so its listener method is never called.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final Object query;
    private final List<GeocodeAddress> addresses;

    public GeocodeResult(Object query, List<GeocodeAddress> addresses) {
        this.query = query;
        this.addresses = addresses;
    }

    public Object getGeocodeQuery() {
        return query;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
