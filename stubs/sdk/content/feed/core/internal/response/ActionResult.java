// Stand-in for the Pangle content SDK's internal item-action response (sdk.content.feed.core.internal.response.ActionResult).
package sdk.content.feed.core.internal.response;

public class ActionResult extends BaseResponse {
}
