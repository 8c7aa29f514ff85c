// Stand-in for the Pangle content SDK's internal request callback (sdk.content.feed.core.internal.callback.NetCallback).
package sdk.content.feed.core.internal.callback;

public interface NetCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
