// Stand-in for the Kuaishou ad SDK's play options (com.kwad.sdk.api.KsVideoPlayConfig); the placeholder ad has no
// video, so the options are only kept.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    final boolean showLandscape;
    final boolean videoSoundEnable;

    KsVideoPlayConfig(Builder b) {
        this.showLandscape = b.showLandscape;
        this.videoSoundEnable = b.videoSoundEnable;
    }

    public static class Builder {
        private boolean showLandscape;
        private boolean videoSoundEnable = true;

        public Builder showLandscape(boolean showLandscape) {
            this.showLandscape = showLandscape;
            return this;
        }

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            this.videoSoundEnable = videoSoundEnable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
