// Stand-in for the Pangle content SDK's news widget listener (com.bytedance.sdk.dp.IDPNewsListener): the host
// overrides the events it wants; each does nothing by default.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPNewsDetailEnter(Map<String, Object> params) {
    }

    public void onDPNewsDetailExit(Map<String, Object> params) {
    }

    public void onDPNewsItemClick(Map<String, Object> params) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPVideoPlay(Map<String, Object> params) {
    }
}
