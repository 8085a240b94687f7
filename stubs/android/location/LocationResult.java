// Part of the location library's stand-in (see com.carlos.library.location.utils.XLocationManager):
// a fix and its city.
package location;

public class LocationResult {
    private final double latitude;
    private final double longitude;
    private final String city;

    public LocationResult(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
