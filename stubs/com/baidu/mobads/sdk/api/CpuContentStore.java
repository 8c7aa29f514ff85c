// Not a class of the Baidu mobads SDK by name: what the content loader (NativeCPUManager) serves in place of the
// SDK's server. A run (a test, the start command) puts items per channel and page; it is empty by default.
package com.baidu.mobads.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CpuContentStore {
    private static final Map<String, List<IBasicCPUData>> PAGES = new HashMap<>();

    private CpuContentStore() {
    }

    public static synchronized void put(int channelId, int page, List<? extends IBasicCPUData> items) {
        PAGES.put(channelId + "/" + page, new ArrayList<IBasicCPUData>(items));
    }

    public static synchronized List<IBasicCPUData> get(int channelId, int page) {
        List<IBasicCPUData> items = PAGES.get(channelId + "/" + page);
        return items == null ? Collections.<IBasicCPUData>emptyList() : new ArrayList<>(items);
    }

    public static synchronized void clear() {
        PAGES.clear();
    }

    /** A content item as a run gives it; its fields are what IBasicCPUData reports. */
    public static class Item implements IBasicCPUData {
        public String title;
        public String desc;
        public String author;
        public String updateTime;
        public String contentClickUrl;
        public boolean needDownloadApp;
        public String baiduLogoUrl;
        public String brandName;
        public String hotId;
        public String hotWord;
        public String image;
        public int score;
        public List<String> imageUrls;
        public List<String> smallImageUrls;
        public String thumbUrl;
        public String type;

        @Override public String getTitle() { return title; }
        @Override public String getDesc() { return desc; }
        @Override public String getAuthor() { return author; }
        @Override public String getUpdateTime() { return updateTime; }
        @Override public String getContentClickUrl() { return contentClickUrl; }
        @Override public boolean isNeedDownloadApp() { return needDownloadApp; }
        @Override public String getBaiduLogoUrl() { return baiduLogoUrl; }
        @Override public String getBrandName() { return brandName; }
        @Override public String getHotId() { return hotId; }
        @Override public String getHotWord() { return hotWord; }
        @Override public String getImage() { return image; }
        @Override public int getScore() { return score; }
        @Override public List<String> getImageUrls() { return imageUrls; }
        @Override public List<String> getSmallImageUrls() { return smallImageUrls; }
        @Override public String getThumbUrl() { return thumbUrl; }
        @Override public String getType() { return type; }

        /** No landing page is opened without the SDK: the views and callback are kept. */
        @Override
        public void registerViewForInteraction(android.view.View view, List<android.view.View> clickViews,
                List<android.view.View> creativeViews, CpuNativeStatusCB callback) {
            this.clickViews = clickViews;
            this.statusCallback = callback;
        }

        public List<android.view.View> clickViews;
        public CpuNativeStatusCB statusCallback;
    }
}
