/*
 * Handles playback events for the draw-video pager by reading and writing fields of the
 * PhraseDialogFragment it wraps; that fragment is the state shared with ListDataListener and the
 * menu handlers. It sends a one-shot first-play duration event, classifies items by play source,
 * opens the more menu, patches item update data, advances the pager and shows a first-use guide.
 * Fragment flags such as reported, suppressed, loadingAd and pendingGuide gate these calls. As a
 * result, the duration is reported at most once, and scrolling refuses to move while an ad load,
 * guide, menu or suppressing load is active.
 */
package app.draw.video.playback.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;

import java.util.Map;

import app.draw.video.playback.core.dialog.MenuDispatcher;
import app.draw.video.playback.core.log.EventBuilder;
import app.draw.video.playback.core.model.FeedItem;
import app.draw.video.playback.core.model.ItemUpdate;
import app.draw.video.playback.core.settings.SettingsManager;
import app.draw.video.playback.core.store.DrawVideoState;
import app.draw.video.playback.playback.widget.FeedDataSource;
import app.draw.video.playback.playback.widget.GuideView;
import app.video.report.util.BaiduSource;

/**
 * 视频播放事件监听器
 */
public class PlayPageListener implements BaseDrawHolder.PlayCallback {
    public final PhraseDialogFragment baseFragment;

    public PlayPageListener(PhraseDialogFragment fragment) {
        baseFragment = fragment;
    }

    @Override
    public void reportPlayDuration(Object data) {
        // reported makes this one-shot: every path below ends by setting it, so even a call that
        // sends nothing blocks later reports.
        if (baseFragment.reported) return;
        // Only the first page with a recorded start time is measured; for example, a startTime
        // 1000 ms before now gives a duration of 1000.
        if (baseFragment.viewPager.getCurrentItem() == 0 && baseFragment.startTime > 0) {
            long duration = System.currentTimeMillis() - baseFragment.startTime;
            String playType = "other";
            if (data instanceof FeedItem) {
                playType = getPlayType((FeedItem) data);
            }
            // The fragment's cache reason is sent only for cached plays; every other type sends
            // the literal string null.
            String cacheReason = "cache_video".equals(playType) ? baseFragment.cacheReason : "null";
            String tag = baseFragment.tag;
            String refer = baseFragment.refer;
            int categoryType = baseFragment.categoryType;
            int sourceType = baseFragment.sourceType;
            Map extra = baseFragment.extra != null ? baseFragment.extra.info : null;
            // With null data nothing is sent, but startTime and reported are still reset below.
            if (data != null) {
                FeedItem feedItem = data instanceof FeedItem ? (FeedItem) data : null;
                String categoryName = BaiduSource.getCategoryName(categoryType, sourceType);
                String enterFrom = BaiduSource.getEnterFrom(feedItem, categoryType, sourceType);
                String listEntrance = BaiduSource.getListEntrance(categoryType, sourceType);
                // 非 FeedItem 的数据按广告处理
                String feedType;
                // The live check comes before the ad check, so a live item that is also flagged as
                // an ad still reports live.
                if (data instanceof FeedItem && ((FeedItem) data).isLive()) {
                    feedType = "live";
                } else if (data instanceof FeedItem && !((FeedItem) data).isAd()) {
                    feedType = "video";
                } else {
                    feedType = "ads";
                }
                EventBuilder event = new EventBuilder(tag, "video_play_draw_first", refer, extra);
                // Data that is not a FeedItem sends zero for the group, item and source ids.
                event.putLong("group_id", data instanceof FeedItem ? ((FeedItem) data).groupId : 0L);
                event.putLong("item_id", data instanceof FeedItem ? ((FeedItem) data).itemId : 0L);
                event.put("feed_type", feedType);
                event.putInt("group_source", data instanceof FeedItem ? ((FeedItem) data).groupSource : 0);
                event.put("category_name", categoryName);
                event.put("enter_from", enterFrom);
                event.put("position", "detail");
                event.putLong("duration", duration);
                event.put("list_entrance", listEntrance);
                event.put("video_play_type", playType);
                event.put("cache_play_reason", cacheReason);
                event.put("scene_type", BaiduSource.getSceneType(categoryType));
                event.put("component_type", BaiduSource.getComponentType(categoryType));
                if (data instanceof FeedItem) {
                    event.put("category_server", ((FeedItem) data).categoryServer);
                }
                event.send();
            }
        }
        // Clearing startTime also makes any later call fail the startTime > 0 test.
        baseFragment.startTime = -1;
        baseFragment.reported = true;
    }

    @Override
    public Context getContext() {
        // Prefers the host Activity and falls back to the host context; ListDataListener uses the
        // result to decide whether it can start a load.
        return baseFragment.getHostActivity() == null ? baseFragment.getHostContext() : baseFragment.getHostActivity();
    }

    @Override
    public String getPlayType(FeedItem data) {
        // Checks run in a fixed priority, so an external item that is also in cacheList reports
        // outside_video. preloadItem is compared by identity, while cacheList and preloadList use
        // contains. An item that matches none of them is online_video.
        if (!data.isValid()) return "other";
        if (data.isExternal) return "outside_video";
        if (baseFragment.cacheList.contains(data)) return "cache_video";
        if (baseFragment.preloadItem == data) return "preload_video";
        if (baseFragment.preloadList != null && baseFragment.preloadList.contains(data)) return "preload_video";
        return "online_video";
    }

    @Override
    public void showMoreDialog(View v, FeedItem item) {
        // A tap while the menu is visible is ignored; otherwise a fresh dispatcher replaces any
        // earlier, dismissed one.
        if (baseFragment.moreDialog != null && baseFragment.moreDialog.isShowing()) return;
        baseFragment.moreDialog = new MenuDispatcher(baseFragment.getHostActivity());
        baseFragment.moreDialog.listener = new MoreMenuActionHandler(this);
        // Dislike is hidden when categoryType is 2, and report appears only for a non-null item.
        baseFragment.moreDialog.setShowDislike(baseFragment.categoryType != 2);
        baseFragment.moreDialog.setShowReport(item != null);
        baseFragment.moreDialog.show();
    }

    @Override
    public void updateItemData(ItemUpdate event) {
        // Replaces the update of the first FeedItem whose existing update has the same non-empty
        // key, then stops. Items with no update are never matched, and an empty event key changes
        // nothing. Any exception is swallowed, so a failed update is dropped silently.
        try {
            FeedDataSource feedState = baseFragment.feedData;
            if (feedState == null) return;
            int size = feedState.getCount();
            for (int i = 0; i < size; i++) {
                Object data = baseFragment.feedData.getItem(i);
                if (!(data instanceof FeedItem)) continue;
                FeedItem item = (FeedItem) data;
                if (item.update != null && !TextUtils.isEmpty(event.key) && event.key.equals(item.update.key)) {
                    item.update = event;
                    break;
                }
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void scrollToNext(boolean auto) {
        // Scrolling is blocked while a guide is pending, an ad is loading, the more menu is open,
        // or a ListDataListener load holds suppressed.
        if (baseFragment.pendingGuide != null) return;
        boolean pendingReward = baseFragment.pendingAd != null && baseFragment.loadingAd;
        boolean shown = baseFragment.moreDialog != null && baseFragment.moreDialog.isShowing();
        if (pendingReward || shown || baseFragment.suppressed) return;
        // Automatic requests always pass this test; manual ones pass only when scrollMode is 1.
        if (auto || SettingsManager.getInstance().config.scrollMode == 1) {
            VerticalViewPager pg = baseFragment.viewPager;
            if (pg == null || pg.getAdapter() == null) return;
            int itemCount = pg.getAdapter().oOO0O0o0();
            int next = pg.getCurrentItem() + 1;
            // Moves at most one page and never past the end: with itemCount 5, page 3 goes to 4,
            // but at page 4 next is 5 and nothing happens.
            if (next < itemCount) {
                pg.oOO0O0OO(next, true);
            }
        }
    }

    @Override
    public void showGuide() {
        // scrolled is set before any check, so it is recorded even when no guide appears.
        baseFragment.scrolled = true;
        VerticalViewPager pager = baseFragment.viewPager;
        if (pager == null || pager.getCurrentItem() != 0) return;
        if (!baseFragment.canShowGuide()) return;
        if (DrawVideoState.instance == null) {
            // Double-checked locking creates the shared DrawVideoState only once.
            synchronized (DrawVideoState.class) {
                if (DrawVideoState.instance == null) {
                    DrawVideoState.instance = new DrawVideoState();
                }
            }
        }
        DrawVideoState state = DrawVideoState.instance;
        // 首次播放 Draw 视频时记录并展示引导
        boolean hasDrawVideo = state.hasDrawVideo;
        // The first call marks and persists has_draw_video before the drawParams check, so the
        // first-use state is spent even when the params turn the guide off.
        if (!hasDrawVideo) {
            state.hasDrawVideo = true;
            state.prefs.sharedPreferences.edit().putBoolean("has_draw_video", true).apply();
        }
        if (hasDrawVideo) return;
        DPWidgetDrawParams drawParams = baseFragment.drawParams;
        if (drawParams != null && !drawParams.mIsShowGuide) return;
        try {
            // The guide view is built and shown at most once per fragment, and errors while
            // showing it are swallowed.
            if (baseFragment.guideView == null) {
                baseFragment.guideView = new GuideView(baseFragment.getHostContext());
                baseFragment.guideView.setListener(new MenuHostHolder(this));
                baseFragment.guideView.show(true, (ViewGroup) baseFragment.rootView);
            }
        } catch (Throwable ignore) {
        }
    }
}
