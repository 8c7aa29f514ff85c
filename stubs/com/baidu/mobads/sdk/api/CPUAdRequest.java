// Stand-in for the Baidu mobads content request options (com.baidu.mobads.sdk.api.CPUAdRequest); the stand-in's
// loader only keeps them.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Only holds the content request options: the Baidu SDK sends them with its request, but this
 * stub's NativeCPUManager keeps the built request without reading any field.
 */
public class CPUAdRequest {
    final int downloadAppConfirmPolicy;
    final String customUserId;
    final int listScene;
    final String keyWords;
    final Map<String, String> extras;
    final CpuLpFontSize lpFontSize;

    CPUAdRequest(Builder b) {
        this.downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
        this.customUserId = b.customUserId;
        this.listScene = b.listScene;
        this.keyWords = b.keyWords;
        this.extras = new HashMap<>(b.extras);
        this.lpFontSize = b.lpFontSize;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private int listScene;
        private String keyWords;
        private final Map<String, String> extras = new HashMap<>();
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public Builder setListScene(int listScene) {
            this.listScene = listScene;
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize lpFontSize) {
            this.lpFontSize = lpFontSize;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
