package privacy;

/** Whether the user agreed to the privacy policy, which the map and location parts need first. */
public final class PrivacyConfig {
    private static boolean privacyAgreed;

    private PrivacyConfig() {
    }

    public static void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }
}
