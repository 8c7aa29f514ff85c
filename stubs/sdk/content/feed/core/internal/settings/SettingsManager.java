// Stand-in for the Pangle content SDK's internal settings (sdk.content.feed.core.internal.settings.SettingsManager).
package sdk.content.feed.core.internal.settings;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    public final UserConfig userConfig = new UserConfig();
    private boolean preloadEnabled;

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public static class UserConfig {
        public String userData;
    }
}
