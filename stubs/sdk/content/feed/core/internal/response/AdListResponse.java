// Stand-in for the Pangle content SDK's internal feed-list response (sdk.content.feed.core.internal.response.AdListResponse).
package sdk.content.feed.core.internal.response;

import java.util.ArrayList;
import java.util.List;

import sdk.content.feed.core.internal.model.FeedItem;

public class AdListResponse extends BaseResponse {
    private final Meta meta = new Meta();
    private final List<FeedItem> items = new ArrayList<>();

    public Meta getMeta() {
        return meta;
    }

    public List<FeedItem> getItems() {
        return items;
    }

    public static class Meta {
        public int mode;
    }
}
