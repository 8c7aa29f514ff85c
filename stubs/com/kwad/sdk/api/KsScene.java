// Stand-in for the Kuaishou ad SDK's request description (com.kwad.sdk.api.KsScene): the position id and the options
// the app sets; the stand-in uses adNum (how many placeholder ads a load reports).
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    final int adNum;
    final int screenOrientation;
    final int width;
    final Map<String, String> rewardCallbackExtraData;

    KsScene(Builder b) {
        this.posId = b.posId;
        this.adNum = b.adNum;
        this.screenOrientation = b.screenOrientation;
        this.width = b.width;
        this.rewardCallbackExtraData = b.rewardCallbackExtraData;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int screenOrientation;
        private int width;
        private Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            this.rewardCallbackExtraData = extraData;
            return this;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder screenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
