// Stand-in for the Pangle content SDK's internal response base (code, message, request id).
package sdk.content.feed.core.internal.response;

public class BaseResponse {
    public int code;
    public String msg;
    public String reqId;

    public void setCode(int code) {
        this.code = code;
    }
}
