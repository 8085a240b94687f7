// Part of the location library's stand-in (see com.carlos.library.location.utils.XLocationManager):
// a fix with its city.
package location;

public class LocationInfo {
    private final double latitude;
    private final double longitude;
    private final String cityName;

    public LocationInfo(double latitude, double longitude, String cityName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityName = cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityName() {
        return cityName;
    }
}
