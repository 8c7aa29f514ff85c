// Stand-in for the Pangle content SDK's internal access-token holder (sdk.content.feed.core.internal.config.TokenManager).
package sdk.content.feed.core.internal.config;

public final class TokenManager {
    private static final TokenManager INSTANCE = new TokenManager();
    private String accessToken;

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
