// Stand-in for the Pangle content SDK's internal access token (sdk.content.feed.core.internal.model.AccessTokenInfo).
package sdk.content.feed.core.internal.model;

public final class AccessTokenInfo {
    public final String accessToken;
    public final long expiresIn;
    public final String userId;
    public final int userType;

    public AccessTokenInfo(String accessToken, long expiresIn, String userId, int userType) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.userId = userId;
        this.userType = userType;
    }
}
