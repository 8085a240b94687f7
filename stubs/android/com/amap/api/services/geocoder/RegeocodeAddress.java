// Stand-in for AMap's reverse-geocoded address (com.amap.api:search is not served).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
