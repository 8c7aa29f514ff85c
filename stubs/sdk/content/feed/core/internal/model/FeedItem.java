// Stand-in for the Pangle content SDK's internal feed item (sdk.content.feed.core.internal.model.FeedItem).
package sdk.content.feed.core.internal.model;

public class FeedItem {
    public boolean ad;

    public boolean isAd() {
        return ad;
    }
}
