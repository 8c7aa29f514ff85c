// Stand-in for the Pangle content SDK's init options (com.bytedance.sdk.dp.DPSdkConfig) and its init listener.
package com.bytedance.sdk.dp;

/**
 * Unlike the Pangle SDK, which acts on debug and needInitAppLog, this stub uses only initListener,
 * called by DPSdk.init.
 */
public class DPSdkConfig {
    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    DPSdkConfig(Builder b) {
        this.debug = b.debug;
        this.needInitAppLog = b.needInitAppLog;
        this.initListener = b.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean isSuccess);
    }

    public static class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
