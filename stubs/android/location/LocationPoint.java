// Part of the location library's stand-in (see com.carlos.library.location.utils.XLocationManager):
// a fix, with the place's name and the city it lies in.
package location;

public class LocationPoint {
    private final Double latitude;
    private final Double longitude;
    private String cityName;
    private String cityId;

    public LocationPoint(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLocationName() {
        return cityName;
    }
}
