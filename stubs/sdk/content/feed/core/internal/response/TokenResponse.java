// Stand-in for the Pangle content SDK's internal token response (sdk.content.feed.core.internal.response.TokenResponse).
package sdk.content.feed.core.internal.response;

import sdk.content.feed.core.internal.model.AccessTokenInfo;

public class TokenResponse extends BaseResponse {
    public AccessTokenInfo tokenInfo;
}
