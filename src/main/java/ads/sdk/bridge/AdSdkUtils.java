/*
 * Static helpers that sit between a content-feed SDK and whichever optional ad SDK is on the
 * classpath. They detect the ad SDK at runtime by class name, so the calls into its API are
 * guarded by those probes or by catch blocks. The file also builds ad slots, reads ad metadata and
 * preloads draw videos. Other parts send a signed item-action request, emit request-lifecycle
 * analytics events, and parse server JSON into response and session models. Nothing here holds
 * state of its own; shared state comes from the singletons it reads, such as SettingsManager,
 * TokenManager and SdkConfig.
 */
package ads.sdk.bridge;

import android.net.Uri;
import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sdk.base.lang.text.StringUtils;
import sdk.content.feed.core.internal.callback.NetCallback;
import sdk.content.feed.core.internal.common.AppContextHolder;
import sdk.content.feed.core.internal.config.SdkConfig;
import sdk.content.feed.core.internal.config.SdkUrls;
import sdk.content.feed.core.internal.config.TokenManager;
import sdk.content.feed.core.internal.event.EventBuilder;
import sdk.content.feed.core.internal.http.NetRequest;
import sdk.content.feed.core.internal.live.FeatureFlags;
import sdk.content.feed.core.internal.model.AccessTokenInfo;
import sdk.content.feed.core.internal.model.FeedItem;
import sdk.content.feed.core.internal.model.UserSession;
import sdk.content.feed.core.internal.request.ActionCallbackWrapper;
import sdk.content.feed.core.internal.request.RequestInfo;
import sdk.content.feed.core.internal.response.ActionResult;
import sdk.content.feed.core.internal.response.AdListResponse;
import sdk.content.feed.core.internal.response.AdResponse;
import sdk.content.feed.core.internal.response.TokenResponse;
import sdk.content.feed.core.internal.settings.SettingsManager;
import sdk.content.feed.core.internal.tools.Reflect;
import sdk.content.feed.core.internal.tools.SignUtil;

import org.json.JSONObject;

/**
 * Stateless holder; every member is static, so callers never create an instance.
 */
public class AdSdkUtils {

    /**
     * Probing with Class.forName lets the other methods check for an optional SDK before touching
     * its types; an empty or null name short-circuits to false.
     */
    public static boolean isClassAvailable(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Probes the three SDK entry classes in a fixed order and asks the first one found whether
     * init succeeded. The third package has no init query here, so its presence counts as
     * initialized. Any exception thrown by an init query also falls through to true, so only the
     * no-SDK-found branch returns false.
     */
    public static boolean isSdkInitialized() {
        try {
            if (AdSdkUtils.isClassAvailable("com.bytedance.sdk.openadsdk.TTAdNative")) {
                return TTAdSdk.isInitSuccess();
            } else if (AdSdkUtils.isClassAvailable("com.bykv.vk.openvk.TTVfNative")) {
                return TTVfSdk.isInitSuccess();
            } else if (AdSdkUtils.isClassAvailable("com.ttshell.sdk.api.TTObNative")) {
                // do nothing
            } else {
                return false;
            }
            return true;
        } catch (Exception ignored) {
        }
        return true;
    }

    public static boolean isSdkVersionSupported() {
        return SdkClassUtils.hasClass("com.bytedance.sdk.openadsdk.TTAdNative")
                && compareVersions("3.6.0.0", TTAdSdk.getAdManager().getSDKVersion()) <= 0;
    }

    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = versionPart(pa, i);
            long vb = versionPart(pb, i);
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Only the leading digits of a part are parsed, after trimming. So "12rc" gives 12, a part
     * starting with a non-digit gives 0, and an index past the end also gives 0.
     */
    private static long versionPart(String[] parts, int i) {
        long v = 0;
        if (i < parts.length) {
            String p = parts[i].trim();
            for (int j = 0; j < p.length() && p.charAt(j) >= '0' && p.charAt(j) <= '9'; j++) {
                v = v * 10 + (p.charAt(j) - '0');
            }
        }
        return v;
    }

    /**
     * True when any one of the three ad SDK entry classes can be loaded.
     */
    public static boolean isAnyAdSdkPresent() {
        return AdSdkUtils.isClassAvailable("com.bytedance.sdk.openadsdk.TTAdNative")
                || AdSdkUtils.isClassAvailable("com.ttshell.sdk.api.TTObNative")
                || AdSdkUtils.isClassAvailable("com.bykv.vk.openvk.TTVfNative");
    }

    /**
     * This checks the second SDK package before the first, the reverse of isSdkInitialized. The
     * method returns "" when neither class is present and null when a version query throws, so
     * callers can tell the two cases apart.
     */
    public static String getSdkVersion() {
        try {
            if (AdSdkUtils.isClassAvailable("com.bykv.vk.openvk.TTVfNative")) {
                return TTVfSdk.getVfManager().getSDKVersion();
            } else if (AdSdkUtils.isClassAvailable("com.bytedance.sdk.openadsdk.TTAdNative")) {
                return TTAdSdk.getAdManager().getSDKVersion();
            }
            return "";
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Adds a startTime query parameter set to the current epoch millis. The guard is a plain
     * substring test on the whole URL, so any existing "startTime=" text anywhere in it, such as
     * "a?xstartTime=5", skips the append.
     */
    public static String appendStartTime(String videoUrl) {
        Uri videoUrlUri = Uri.parse(videoUrl);
        if (!videoUrlUri.toString().contains("startTime=")) {
            videoUrlUri = videoUrlUri.buildUpon().appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis())).build();
        }
        return videoUrlUri.toString();
    }

    /**
     * Reads the static sHost field by reflection. If the class or field is absent, or the value is
     * null or empty, it falls back to the fixed content-api host.
     */
    public static String getDebugHost() {
        String host = null;
        try {
            Reflect openConfig = Reflect.forName("com.bytedance.sdk.dp.DPDebugTools");
            openConfig.field("sHost");
            host = (String) openConfig.get();
        } catch (Throwable ignored) {
        }
        if (host == null || host.length() <= 0) {
            host = "https://content-api.example";
        }
        return host;
    }

    /**
     * Maps the request error codes to user-facing messages, which are in Chinese. Codes 0, -1 to
     * -4, 1, 22, 26, 999 and 8000 each have their own text, and any other code gets the generic
     * unknown-error message.
     */
    public static String getErrorMessage(int errCode) {
        switch (errCode) {
            case 0:
                return "成功";
            case -1:
                return "网络异常";
            case -2:
                return "数据解析异常";
            case -3:
                return "数据返回为空";
            case 22:
                return "缺少必要参数";
            case 1:
                return "access_token验证失败";
            case 26:
                return "请求频繁";
            case 8000:
                return "内容定制频道异常";
            case 999:
                return "服务器错误";
            case -4:
                return "网络不可用";
            default:
                return "未知错误";
        }
    }

    /**
     * Always returns a fresh builder. setUserData is looked up by reflection, so this class
     * compiles against ad SDK versions that lack it. The call is attempted only when the version
     * check passes and user data is non-empty, and any failure is swallowed, leaving the builder
     * without user data.
     */
    public static AdSlot.Builder createAdSlotBuilder() {
        AdSlot.Builder builder = new AdSlot.Builder();
        if (AdSdkUtils.isSdkVersionSupported()) {
            if (!TextUtils.isEmpty(SettingsManager.getInstance().userConfig.userData)) {
                try {
                    String dpUserData = SettingsManager.getInstance().userConfig.userData;
                    Reflect reflectBuilder = Reflect.wrap(builder.getClass());
                    reflectBuilder.getMethod("setUserData", String.class);
                    reflectBuilder.invoke((Object) builder, (Object) dpUserData);
                } catch (Throwable ignore) {
                }
            }
        }
        return builder;
    }

    /**
     * Ready requires a non-empty custom video URL and preloading switched on in settings; a null
     * ad yields false through getCustomVideoUrl.
     */
    public static boolean isDrawVideoReady(TTDrawFeedAd ad) {
        String customVideoUrl = getCustomVideoUrl(ad);
        if (TextUtils.isEmpty(customVideoUrl)) {
            return false;
        }
        return SettingsManager.getInstance().isPreloadEnabled();
    }

    /**
     * Returns null for a null ad or an ad without a custom video, so callers must null-check the
     * result.
     */
    public static String getCustomVideoUrl(TTDrawFeedAd ad) {
        if (ad == null || ad.getCustomVideo() == null) {
            return null;
        }
        return ad.getCustomVideo().getVideoUrl();
    }

    /**
     * The cache key is derived from the URL by SignUtil, so repeated preloads of the same URL
     * share one key. The byte size argument is passed through unchanged.
     */
    public static void preloadDrawVideo(TTDrawFeedAd ad) {
        String videoUrl = getCustomVideoUrl(ad);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        String cacheKey = SignUtil.buildVideoKey(videoUrl);
        DPVodManager.preload(cacheKey, null, videoUrl, 819200);
    }

    /**
     * Supports only the three ad types below; any other object, a null ad or a null extra map
     * gives null. Each key gains the prefix "open_ad_", so "request_id" becomes
     * "open_ad_request_id". If iteration throws, the method returns null rather than a partial
     * map.
     */
    public static Map<String, Object> getPrefixedMediaExtraInfo(Object ad) {
        if (ad == null) {
            return null;
        }
        Map<String, Object> mediaExtraInfo = null;
        if (ad instanceof TTNativeExpressAd) {
            mediaExtraInfo = ((TTNativeExpressAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTNativeAd) {
            mediaExtraInfo = ((TTNativeAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTRewardVideoAd) {
            mediaExtraInfo = ((TTRewardVideoAd) ad).getMediaExtraInfo();
        }
        if (mediaExtraInfo != null) {
            Map<String, Object> outMap = new HashMap<>();
            try {
                for (Map.Entry<String, Object> entry : mediaExtraInfo.entrySet()) {
                    outMap.put("open_ad_" + entry.getKey(), entry.getValue());
                }
            } catch (Throwable ignored) {
                return null;
            }
            return outMap;
        }
        return null;
    }

    /**
     * Reads request_id from the same media-extra map as getPrefixedMediaExtraInfo. A null ad, an
     * unsupported type or a null map gives "". A map without the key gives the text "null",
     * because String.valueOf receives a null object.
     */
    public static String getRequestId(Object ad) {
        if (ad == null) {
            return "";
        }
        Map<String, Object> mediaExtraInfo = null;
        if (ad instanceof TTNativeExpressAd) {
            mediaExtraInfo = ((TTNativeExpressAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTNativeAd) {
            mediaExtraInfo = ((TTNativeAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTRewardVideoAd) {
            mediaExtraInfo = ((TTRewardVideoAd) ad).getMediaExtraInfo();
        }
        if (mediaExtraInfo == null) {
            return "";
        }
        return String.valueOf(mediaExtraInfo.get("request_id"));
    }

    /**
     * Builds a form-encoded POST to the item-action path and hands the result to callback through
     * ActionCallbackWrapper. The nonce and timestamp are created first because the signature
     * covers both together with the configured sign key. The exact same values must then go into
     * the params, or the signature will not match what is sent.
     */
    public static void postItemAction(final String url, String action, long itemId, NetCallback<ActionResult> callback) {
        NetRequest request = new NetRequest();
        request.path = StringUtils.buildUrl(new StringBuilder(), "/data/stream/item_action/v1/");
        request.putHeader("Content-Type", "application/x-www-form-urlencoded");
        request.putHeader("Salt", SignUtil.generateSalt());
        String nonce = SignUtil.generateNonce();
        // The timestamp comes from StringUtils.fetchServerTime against SdkUrls.timeUrl rather than
        // from the local clock.
        String timestamp = StringUtils.fetchServerTime(SdkUrls.timeUrl, 1000L);
        String signature = SignUtil.sign(nonce, SdkConfig.signKey, timestamp);
        Map<String, String> pars = StringUtils.mapOf("sdk_version", "2.9.1.8", "nonce", nonce);
        pars.put("timestamp", timestamp);
        pars.put("signature", signature);
        pars.put("partner", SdkConfig.partner);
        // The current access token from TokenManager is sent as-is, and the item id travels as
        // group_id in decimal form.
        pars.put("access_token", TokenManager.getInstance().getAccessToken());
        pars.put("group_id", String.valueOf(itemId));
        pars.put("action", action);
        request.params = pars;

        ActionCallbackWrapper networkCallback = new ActionCallbackWrapper(callback);
        request.enqueue(networkCallback);
    }

    /**
     * Emits group_request_success with item counts, the ad mode, the refresh kind and a live flag;
     * a null info sends nothing.
     */
    public static void reportRequestSuccess(RequestInfo info, long costTime, String reqId,
                                            AdListResponse response, Map<String, Object> extra) {
        if (info == null) {
            return;
        }
        int adSize = 0;
        int listSize = 0;
        int mode = response.getMeta().mode;
        // In mode 1, ads and content are mixed in one list and counted apart. For example, five
        // items of which two are ads give size 3 and ad_size 2. In any other mode, every item
        // counts toward size and ad_size stays 0.
        if (mode == 1) {
            response.getItems();
            if (!response.getItems().isEmpty()) {
                for (FeedItem item : response.getItems()) {
                    if (item.isAd()) {
                        adSize++;
                    } else {
                        listSize++;
                    }
                }
            }
        } else {
            response.getItems();
            listSize = response.getItems().size();
        }
        // is_refresh is 0 when refreshType is null or "loadmore" and 1 for any other value.
        // is_live needs the live feature flag plus one of two specific tags.
        boolean isLoadMore = "loadmore".equals(info.refreshType);
        boolean isRefresh = info.refreshType == null;
        boolean isLive = FeatureFlags.instance.isEnabled() && ("hotsoon_video_detail_draw".equals(info.tag) || "saas_live_square_sati".equals(info.tag));
        EventBuilder event = new EventBuilder(info.tag, "group_request_success", info.label, extra);
        event.putString("category", info.tag);
        event.putString("ac", AppContextHolder.encodeValue(AppContextHolder.AC_KEY));
        event.putLong("cost_time", costTime);
        event.putString("req_id", reqId);
        event.putInt("size", listSize);
        event.putInt("ad_size", adSize);
        event.putInt("ad_mode", mode);
        event.putInt("is_refresh", (isRefresh || isLoadMore) ? 0 : 1);
        event.putInt("is_live", isLive ? 1 : 0);
        event.send();
    }

    /**
     * Emits group_request_fail with the error code and message. err_extra holds the full stack
     * trace of thr, or null when thr is null or the trace could not be captured.
     */
    public static void reportRequestFail(RequestInfo info, long costTime, String reqId,
                                         int errCode, String errMsg, Throwable thr, Map<String, Object> extra) {
        if (info == null) {
            return;
        }
        String err = null;
        if (thr != null) {
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                thr.printStackTrace(pw);
                err = sw.toString();
            } catch (Throwable ignore) {
            }
        }
        EventBuilder event = new EventBuilder(info.tag, "group_request_fail", info.label, extra);
        event.putString("category", info.tag);
        event.putString("ac", AppContextHolder.encodeValue(AppContextHolder.AC_KEY));
        event.putLong("cost_time", costTime);
        event.putString("req_id", reqId);
        event.putInt("err_code", errCode);
        event.putString("err_msg", errMsg);
        event.putString("err_extra", err);
        event.send();
    }

    /**
     * Emits the plain group_request event with only category and ac added; a null info sends
     * nothing.
     */
    public static void reportGroupRequest(RequestInfo info, Map<String, Object> extra) {
        if (info == null) {
            return;
        }
        EventBuilder event = new EventBuilder(info.tag, "group_request", info.label, extra);
        event.putString("category", info.tag);
        event.putString("ac", AppContextHolder.encodeValue(AppContextHolder.AC_KEY));
        event.send();
    }

    /**
     * The model keeps the raw JSON and the "data" object. Each key under data is parsed as a
     * UserSession and stored in items under that key. Entries are skipped when the key is empty or
     * parseUserSession returns null, which happens when the value could not be read as an object.
     */
    public static AdResponse parseAdResponse(JSONObject json) {
        AdResponse response = new AdResponse();
        response.setJson(json);
        response.data = AppContextHolder.optObject(json, "data");
        if (response.data != null) {
            Iterator<String> keys = response.data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                UserSession session = parseUserSession(AppContextHolder.optObject(response.data, key));
                if (TextUtils.isEmpty(key) || session == null) {
                    continue;
                }
                response.items.put(key, session);
            }
        }
        return response;
    }

    /**
     * A null json gives null. The top level supplies ret, msg and req_id, while the token fields
     * come from the nested "data" object, which is read with the same opt helpers.
     */
    public static TokenResponse parseAccessToken(JSONObject json) {
        if (json == null) {
            return null;
        }
        TokenResponse resp = new TokenResponse();
        resp.setCode(AppContextHolder.optInt(json, "ret"));
        resp.msg = AppContextHolder.optString(json, "msg");
        resp.reqId = AppContextHolder.optString(json, "req_id");

        JSONObject data = AppContextHolder.optObject(json, "data");
        String accessToken = AppContextHolder.optString(data, "access_token");
        long expiresIn = AppContextHolder.optLong(data, "expires_in");
        String userId = AppContextHolder.optString(data, "user_id");
        int userType = AppContextHolder.optInt(data, "user_type");
        resp.tokenInfo = new AccessTokenInfo(accessToken, expiresIn, userId, userType);
        return resp;
    }

    /**
     * Fills code, msg and reqId from the top-level ret, msg and req_id fields.
     */
    public static ActionResult parseActionResult(JSONObject json) {
        ActionResult resp = new ActionResult();
        resp.setCode(AppContextHolder.optInt(json, "ret"));
        resp.msg = AppContextHolder.optString(json, "msg");
        resp.reqId = AppContextHolder.optString(json, "req_id");
        AppContextHolder.optString(json, "action_exist");
        AppContextHolder.optInt(json, "digg_count");
        AppContextHolder.optInt(json, "bury_count");
        return resp;
    }

    /**
     * A null json gives null. Otherwise every field is copied from one of three nested objects:
     * "init" for app and site identity, "feed" for news ad slot ids and "small_video" for video ad
     * slot ids. Each JSON key is the snake_case form of its field.
     */
    public static UserSession parseUserSession(JSONObject json) {
        if (json == null) {
            return null;
        }
        UserSession session = new UserSession();
        JSONObject initConf = AppContextHolder.optObject(json, "init");
        session.appId = AppContextHolder.optString(initConf, "app_id");
        session.siteId = AppContextHolder.optString(initConf, "site_id");
        session.partner = AppContextHolder.optString(initConf, "partner");
        session.secureKey = AppContextHolder.optString(initConf, "secure_key");

        // Ad slot ids for feed placements: list, related, draw, first and second positions, plus
        // their "outer" variants.
        JSONObject newsConf = AppContextHolder.optObject(json, "feed");
        session.newsListAdCodeId = AppContextHolder.optString(newsConf, "news_list_ad_code_id");
        session.relatedAdCodeId = AppContextHolder.optString(newsConf, "related_ad_code_id");
        session.newsDrawAdCodeId = AppContextHolder.optString(newsConf, "news_draw_ad_code_id");
        session.newsDrawNativeAdCodeId = AppContextHolder.optString(newsConf, "news_draw_native_ad_code_id");
        session.newsFirstAdCodeId = AppContextHolder.optString(newsConf, "news_first_ad_code_id");
        session.newsSecondAdCodeId = AppContextHolder.optString(newsConf, "news_second_ad_code_id");
        session.videoFirstAdCodeId = AppContextHolder.optString(newsConf, "video_first_ad_code_id");
        session.videoSecondAdCodeId = AppContextHolder.optString(newsConf, "video_second_ad_code_id");
        session.newsOuterListAdCodeId = AppContextHolder.optString(newsConf, "news_outer_list_ad_code_id");
        session.newsOuterFirstAdCodeId = AppContextHolder.optString(newsConf, "news_outer_first_ad_code_id");
        session.newsOuterSecondAdCodeId = AppContextHolder.optString(newsConf, "news_outer_second_ad_code_id");
        session.outerVideoSecondAdCodeId = AppContextHolder.optString(newsConf, "outer_video_second_ad_code_id");
        session.outerRelatedAdCodeId = AppContextHolder.optString(newsConf, "outer_related_ad_code_id");
        session.newsOuterDrawAdCodeId = AppContextHolder.optString(newsConf, "news_outer_draw_ad_code_id");
        session.newsOuterDrawNativeAdCodeId = AppContextHolder.optString(newsConf, "news_outer_draw_native_ad_code_id");

        // Ad slot ids for video placements: draw, interstitial, video card, grid and staggered
        // grid, each with its draw and draw-native variants where present.
        JSONObject videoConf = AppContextHolder.optObject(json, "small_video");
        session.drawAdCodeId = AppContextHolder.optString(videoConf, "draw_ad_code_id");
        session.drawNativeAdCodeId = AppContextHolder.optString(videoConf, "draw_native_ad_code_id");
        session.interstitialAdCodeId = AppContextHolder.optString(videoConf, "interstitial_ad_code_id");
        session.interstitialNoteAdCodeId = AppContextHolder.optString(videoConf, "interstitial_note_ad_code_id");
        session.videoCardAdCodeId = AppContextHolder.optString(videoConf, "video_card_ad_code_id");
        session.videoCardDrawAdCodeId = AppContextHolder.optString(videoConf, "video_card_draw_ad_code_id");
        session.videoCardDrawNativeAdCodeId = AppContextHolder.optString(videoConf, "video_card_draw_native_ad_code_id");
        session.gridAdCodeId = AppContextHolder.optString(videoConf, "grid_ad_code_id");
        session.gridDrawAdCodeId = AppContextHolder.optString(videoConf, "grid_draw_ad_code_id");
        session.gridDrawNativeAdCodeId = AppContextHolder.optString(videoConf, "grid_draw_native_ad_code_id");
        session.staggeredGridAdCodeId = AppContextHolder.optString(videoConf, "staggered_grid_ad_code_id");
        session.staggeredGridDrawAdCodeId = AppContextHolder.optString(videoConf, "staggered_grid_draw_ad_code_id");
        session.staggeredGridDrawNativeAdCodeId = AppContextHolder.optString(videoConf, "staggered_grid_draw_native_ad_code_id");
        return session;
    }
}
