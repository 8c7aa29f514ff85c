// Stand-in for the Pangle content SDK's internal config (sdk.content.feed.core.internal.config.SdkConfig): the
// partner and sign key of its requests and the current session's id.
package sdk.content.feed.core.internal.config;

public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();
    public static String partner;
    public static String signKey;
    public String sessionId;
}
