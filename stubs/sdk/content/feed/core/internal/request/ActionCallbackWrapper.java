// Stand-in for the Pangle content SDK's internal item-action callback (sdk.content.feed.core.internal.request.ActionCallbackWrapper):
// hands a failure on to the caller's callback (a success would be parsed by the SDK, which never happens here).
package sdk.content.feed.core.internal.request;

import sdk.content.feed.core.internal.callback.NetCallback;
import sdk.content.feed.core.internal.response.ActionResult;

public final class ActionCallbackWrapper implements NetCallback<String> {
    private final NetCallback<ActionResult> callback;

    public ActionCallbackWrapper(NetCallback<ActionResult> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }
}
