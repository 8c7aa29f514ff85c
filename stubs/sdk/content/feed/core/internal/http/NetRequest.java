// Stand-in for the Pangle content SDK's internal request (sdk.content.feed.core.internal.http.NetRequest): no outside
// address is called, so enqueue reports a failure to its callback.
package sdk.content.feed.core.internal.http;

import java.util.HashMap;
import java.util.Map;

import sdk.content.feed.core.internal.callback.NetCallback;

public final class NetRequest {
    public String path;
    public Map<String, String> params;
    public final Map<String, String> headers = new HashMap<>();

    public NetRequest putHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public void enqueue(NetCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(-4, null);
        }
    }
}
