// Stand-in for the Pangle content SDK's internal request description (sdk.content.feed.core.internal.request.RequestInfo).
package sdk.content.feed.core.internal.request;

public class RequestInfo {
    public String tag;
    public String label;
    public String refreshType;
}
