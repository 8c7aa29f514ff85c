// Stand-in for the Baidu mobads content item (com.baidu.mobads.sdk.api.IBasicCPUData): the fields the app reads, and
// the status callback interface the app implements.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    int getScore();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getType();

    /** The SDK handles clicks on the item's views and reports its state to the callback. */
    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onPrivacyLpClose();

        void onAdStatusChanged(String status, int progress);

        void onPermissionClose();

        void onNotifyPerformance(String info);

        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPrivacyClick();
    }
}
