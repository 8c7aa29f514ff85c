// Stand-in for the Pangle content SDK's internal addresses (sdk.content.feed.core.internal.config.SdkUrls).
package sdk.content.feed.core.internal.config;

public final class SdkUrls {
    public static String timeUrl;
}
