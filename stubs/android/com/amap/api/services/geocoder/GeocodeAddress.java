// Stand-in for AMap's forward-geocoded address (com.amap.api:search is not served); see GeocodeResult.
package com.amap.api.services.geocoder;

public class GeocodeAddress {
}
