package ads.sdk.bridge;

/**
 * Class checks of the ad SDK bridge: whether a class of an ad SDK variant is on the class path.
 */
public final class SdkClassUtils {
    private SdkClassUtils() {
    }

    public static boolean hasClass(String className) {
        return AdSdkUtils.isClassAvailable(className);
    }
}
