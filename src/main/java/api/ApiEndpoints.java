package api;

/** Where the weather service is: WeatherConfig's host methods set it. */
public final class ApiEndpoints {
    public static String baseUrl;

    private ApiEndpoints() {
    }
}
