// Stand-in for the Pangle content SDK's internal live-feature switch (sdk.content.feed.core.internal.live.FeatureFlags).
package sdk.content.feed.core.internal.live;

public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
