/*
 * Dispatches the actions chosen in the more-menu dialog, reading the current page state through
 * the drawFragment of the PlayPageListener given to the constructor. The action string picks one
 * branch: privacy settings, copying the current item's link, opening the report screen, or
 * disliking the current item. The report branch passes its parameters to DPReportActivity through
 * static fields, along with a ReportActivityListener built around this handler. The dislike branch
 * first applies the dislike locally. For an ordinary video it then logs an rt_dislike event,
 * removes the item from FeedCache when the feed came from that cache, and posts a signed dislike
 * request.
 */
package app.draw.video.playback.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

import java.util.HashMap;
import java.util.List;

import app.common.helper.api.ApiHelper;
import app.draw.video.playback.core.callback.ICallback;
import app.draw.video.playback.core.config.SdkConfig;
import app.draw.video.playback.core.config.ServerTime;
import app.draw.video.playback.core.config.TokenManager;
import app.draw.video.playback.core.data.ResponseData;
import app.draw.video.playback.core.env.AppContextHolder;
import app.draw.video.playback.core.event.EventBuilder;
import app.draw.video.playback.core.executor.LogSender;
import app.draw.video.playback.core.menu.MoreMenuDialog;
import app.draw.video.playback.core.model.FeedItem;
import app.draw.video.playback.core.net.HttpRequest;
import app.draw.video.playback.core.response.ResponseCallback;
import app.draw.video.playback.core.setting.SettingManager;
import app.draw.video.playback.core.util.ClipboardUtils;
import app.draw.video.playback.core.util.SignUtils;
import app.draw.video.playback.core.util.ToastUtils;
import app.log.param.draw.DrawLogHelper;

/**
 * 更多item事件处理
 */
public class MoreMenuActionHandler implements MoreMenuDialog.OnMenuActionListener {

    /**
     * Final and set once by the constructor; if it is null, every action except copy_link and
     * unknown strings throws, because those branches reach drawFragment outside any catch.
     */
    public final PlayPageListener playPageListener;

    public MoreMenuActionHandler(PlayPageListener playPageListener) {
        this.playPageListener = playPageListener;
    }

    @Override
    public void onMenuAction(String action) {
        // A null action throws NullPointerException from the string switch; any unrecognised
        // string falls to default and does nothing.
        switch (action) {
            case "privacy_setting": // 隐私设置
                // The current privacy URL from settings is copied onto the fragment before the
                // privacy screen is opened.
                playPageListener.drawFragment.privacyUrl = SettingManager.getInstance().settings.privacyUrl;
                DPPrivacySettingActivity.o0o00000();
                break;
            case "copy_link": // 复制链接
                // Catching Throwable means any failure here is swallowed and no toast appears, for
                // example a null data source or view pager.
                try {
                    DrawFragment f = playPageListener.drawFragment;
                    // The item is chosen by the view pager's current page, not by the fragment's
                    // currentIndex.
                    Object data = f.dataSource.getItem(f.viewPager.getCurrentItem());
                    if (data instanceof FeedItem) {
                        FeedItem feedList = (FeedItem) data;
                        String link = feedList.link;

                        // TextUtils.isEmpty covers both null and "", so an item without a link
                        // copies nothing and shows no toast; the return leaves the whole method.
                        if (TextUtils.isEmpty(link)) {
                            return;
                        }

                        ClipboardUtils.copyText(AppContextHolder.appContext, link);
                        ToastUtils.show(playPageListener.drawFragment.getHostActivity(),
                                AppContextHolder.appContext.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
                    }
                } catch (Throwable ignored) {
                }
                break;
            case "report": // 举报
                {
                    DrawFragment df = playPageListener.drawFragment;
                    DPWidgetDrawParams dpWidgetDrawParams = df.drawParams;
                    // The position comes from the view pager, while the item below is looked up by
                    // currentIndex.
                    int pos = df.viewPager.getCurrentItem();
                    String category = df.category;

                    FeedItem videoCellItem = null;
                    // videoCellItem stays null when there is no data source or the entry at
                    // currentIndex is not a FeedItem, and that null is what gets handed to the
                    // report screen.
                    if (df.dataSource != null
                        && df.dataSource.getItem(df.currentIndex) instanceof FeedItem) {
                        videoCellItem = (FeedItem) df.dataSource.getItem(df.currentIndex);
                    }

                    // Constructed with this handler so the report screen's listener can reach back
                    // to it.
                    ReportActivityListener listener = new ReportActivityListener(this);

                    Intent intent = new Intent(AppContextHolder.appContext, DPReportActivity.class);
                    // The launch uses the application context rather than an activity, and Android
                    // requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // non-activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContextHolder.appContext.startActivity(intent);
                    // These statics are assigned only after startActivity returns; that call does
                    // not wait for the new activity to be created.
                    DPReportActivity.o0O0ooOO = dpWidgetDrawParams;
                    DPReportActivity.oOO0O0OO = pos;
                    DPReportActivity.o0OOo0OO = category;
                    DPReportActivity.OO0O0O0 = videoCellItem;
                    DPReportActivity.oO0OO00 = listener;
                    break;
                }
            case "dislike": // 不喜欢
                // Without a network connection only a warning toast is shown, and the dislike
                // still proceeds below.
                if (!AppContextHolder.isNetworkConnected(AppContextHolder.appContext)) {
                    // The host activity is preferred for the toast, with the application context
                    // used when the fragment has no host.
                    ToastUtils.show(
                            playPageListener.drawFragment.getHostActivity() == null ? AppContextHolder.appContext : playPageListener.drawFragment.getHostActivity(),
                            AppContextHolder.appContext.getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }

                DrawFragment d = playPageListener.drawFragment;
                Object obj = d.dataSource.getItem(d.viewPager.getCurrentItem());
                if (obj instanceof FeedItem) {
                    FeedItem videoItem = (FeedItem) obj;
                    // For ads only the fragment's ad-dislike handling runs; no toast, event, cache
                    // change or server request follows.
                    if (videoItem.isAdItem()) { // 广告dislike处理
                        DrawFragment.handleDislikeAd(playPageListener.drawFragment);
                    } else if (videoItem.isVideoItem()) { // 普通dislike
                        DrawFragment.handleDislikeVideo(playPageListener.drawFragment);
                        ToastUtils.show(
                                playPageListener.drawFragment.getHostActivity() == null ? AppContextHolder.appContext : playPageListener.drawFragment.getHostActivity(),
                                AppContextHolder.appContext.getString(R.string.ttdp_dislike_video), DPToastType.NONE);

                        DrawFragment df2 = playPageListener.drawFragment;
                        // The category, entry source and list entrance for the event are all
                        // derived from the fragment's position and feedType.
                        String categoryName = DrawLogHelper.getCategoryName(df2.position, df2.feedType);
                        String enterFrom = DrawLogHelper.getEnterFrom(videoItem, df2.position, df2.feedType);
                        String listEntrance = DrawLogHelper.getListEntrance(df2.position, df2.feedType);
                        // ===> 统计dislike事件
                        EventBuilder event = new EventBuilder(df2.callbackWrapper.tag, "rt_dislike", df2.callbackWrapper.refer, df2.callbackWrapper.extras);
                        event.putString("category_server", videoItem.categoryServer);
                        event.putLong("group_id", videoItem.groupId);
                        event.putLong("item_id", videoItem.itemId);
                        event.putInt("group_source", videoItem.groupSource);
                        event.putString("category_name", categoryName);
                        // The position field is always reported as "detail" for this event.
                        event.putString("position", "detail");
                        event.putString("enter_from", enterFrom);
                        event.putString("list_entrance", listEntrance);
                        event.putString("scene_type", DrawLogHelper.getSceneType(df2.position));
                        event.putString("component_type", DrawLogHelper.getComponentType(df2.position));
                        // The event is sent before the cache change and the server request, so it
                        // is logged whatever happens to the request.
                        event.send();
                        // <===

                        // 如果来源是cache, 移除该item
                        DrawFragment f = playPageListener.drawFragment;
                        // Only feeds loaded from FeedCache have the disliked item removed from it.
                        if (f.fromFeedCache) {
                            FeedCache feedCache = FeedCache.getInstance();
                            List<FeedItem> cachedItems = feedCache.cachedItems;
                            boolean removed = false;
                            if (cachedItems != null && !cachedItems.isEmpty()) {
                                int index = 0;
                                // The first non-null entry whose groupId matches is removed by its
                                // index. For example, cached groupIds [5, 9, 9] with a disliked
                                // groupId of 9 remove index 1 and leave [5, 9].
                                for (FeedItem cachedItem : feedCache.cachedItems) {
                                    if (cachedItem != null && cachedItem.groupId == videoItem.groupId) {
                                        feedCache.cachedItems.remove(index);
                                        removed = true;
                                        // Exiting right after remove(index) keeps the for-each
                                        // iterator from advancing over a modified list, which
                                        // would throw ConcurrentModificationException for
                                        // fail-fast lists.
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // The background task is queued on LogSender only when an entry was
                            // actually removed.
                            if (removed) {
                                LogSender.getInstance().execute(
                                        new RemoveFromCacheTask(feedCache, videoItem)
                                );
                            }
                        }

                        DrawFragment df3 = playPageListener.drawFragment;
                        String category = df3.category;
                        long gid = videoItem.groupId;
                        long itemId = videoItem.itemId;

                        ICallback<ResponseData> callback = new ICallback<ResponseData>() {
                            @Override
                            public void onSuccess(ResponseData data) {
                            }

                            @Override
                            public void onError(int code, String msg, ResponseData data) {
                            }
                        };

                        // 上报dislike到服务端
                        HttpRequest request = new HttpRequest();
                        // The endpoint path is appended to the base built by ApiHelper.
                        request.url = ApiHelper.buildUrl(new StringBuilder(), "/user/action/log/sdk/v1/");
                        request.header("Content-Type", "application/json");
                        request.header("Salt", SignUtils.getSalt());
                        String nonce = SignUtils.createNonce();
                        String timestamp = ApiHelper.timestampOf(ServerTime.offset, 1000L);
                        // The nonce and timestamp signed here are the same values sent in the
                        // params, together with the signature itself.
                        HashMap params = ApiHelper.mapOf("signature",
                                SignUtils.sign(nonce, SdkConfig.secureKey, timestamp), "timestamp", timestamp);
                        params.put("nonce", nonce);
                        params.put("partner", SdkConfig.partner);
                        params.put("access_token", TokenManager.getInstance().getAccessToken());
                        params.put("sdk_version", "2.9.1.8");
                        params.put("action", "dislike");
                        params.put("category", category);
                        params.put("type", "1");
                        // Both ids are sent as decimal strings, so a groupId of 123 becomes "123".
                        params.put("id", String.valueOf(gid));
                        params.put("item_id", String.valueOf(itemId));
                        request.params = params;
                        // The request runs with ResponseCallback wrapping the callback above, so
                        // its outcome does not change the local dislike already applied.
                        request.execute(new ResponseCallback(callback));
                    }
                } else if (obj instanceof FeedCard || obj instanceof PhraseDialogFragment) {
                    // Entries that are a FeedCard or PhraseDialogFragment follow the same path as
                    // an ad dislike.
                    DrawFragment.handleDislikeAd(playPageListener.drawFragment);
                }
                break;
            default:
                break;
        }
    }
}
