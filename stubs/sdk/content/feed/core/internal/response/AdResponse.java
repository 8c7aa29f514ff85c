// Stand-in for the Pangle content SDK's internal ad-config response (sdk.content.feed.core.internal.response.AdResponse).
package sdk.content.feed.core.internal.response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sdk.content.feed.core.internal.model.UserSession;

public class AdResponse extends BaseResponse {
    public JSONObject json;
    public JSONObject data;
    public final Map<String, UserSession> items = new HashMap<>();

    public void setJson(JSONObject json) {
        this.json = json;
    }
}
