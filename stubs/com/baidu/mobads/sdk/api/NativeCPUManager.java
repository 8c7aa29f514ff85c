// Stand-in for the Baidu mobads content (CPU) loader (com.baidu.mobads.sdk.api.NativeCPUManager), which no registry
// serves. Without network a load reports, on the main thread as the SDK does, the items a run put in CpuContentStore
// for that channel and page (none by default); the listener interfaces are the SDK's.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(final int page, final int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<IBasicCPUData> items = new ArrayList<>(CpuContentStore.get(channelId, page));
                listener.onAdLoaded(items);
            }
        });
    }

    public interface CPUAdListener {
        void onAdError(String message, int code);

        void onAdLoaded(List<IBasicCPUData> list);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener postBackListener);

        void onExitLp();

        void onDisLikeAdClick(int reasonIndex, String reason);
    }

    /** How the host answers a landing page's custom event. */
    public interface DataPostBackListener {
    }
}
