/*
 * Connects the app's ad request framework to the Kuaishou ad SDK for reward video, native "msg",
 * interstitial "plaque", full-screen "plaqueVideo", splash and template-feed "yuans" ads. init
 * creates the four agents, and loadAdSource initialises the SDK with the source's app id. loadAD
 * turns each request's code into a KsScene and passes the SDK a load listener bound to the
 * matching agent. openAD later looks up the loaded ad in that same agent's map by request key and
 * shows it in the container's activity. loadAD and openAD dereference the agents, so init must run
 * before them.
 */
package ad.kuaishou;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.nat.vmn.Utils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import ad.feed.NativeAdContainer;

import adsdk.common.text.helper.ByteTextDecoder3;
import adsdk.support.base.common.log.util.AdLog;
import adsdk.core.ads.util.DeviceUtil;
import adsdk.core.ads.kuaishou.SplashLoadListener;
import adsdk.core.ads.kuaishou.MsgModelAgent;
import adsdk.core.ads.kuaishou.FullScreenListener;
import adsdk.core.ads.kuaishou.RewardLoadListener;
import adsdk.core.ads.kuaishou.RewardInteractionListener;
import adsdk.core.ads.kuaishou.InterstitialLoadListener;
import adsdk.core.ads.kuaishou.FeedAdLoadListener;
import adsdk.core.ads.kuaishou.SplashAgent;
import adsdk.core.ads.kuaishou.CloseClickListener;
import adsdk.core.ads.kuaishou.SplashLoadCallback;
import adsdk.core.ads.kuaishou.FullVideoLoadListener;
import adsdk.core.ads.kuaishou.KsAgent;
import adsdk.core.ads.kuaishou.NativeAdLoadListener;
import adsdk.core.ads.kuaishou.InterstitialAdListener;
import adsdk.core.ads.kuaishou.InterstitialAgent;
import adsdk.core.ads.view.FeedAdTemplate;
import adsdk.core.ads.view.NativeAdView;
import adsdk.core.ads.base.AdSource;
import adsdk.core.ads.base.AdRequest;
import adsdk.core.ads.base.AdContainer;
import adsdk.core.ads.base.AdAdapter;
import adsdk.core.ads.base.AppHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaishouAdapter extends AdAdapter {
    /**
     * Log tag for this adapter's messages; the reward-video load also writes one line under a
     * separate tag.
     */
    public static String TAG = "ad-kuaishou";


    //广告平台名
    private static final String adapterName = "kuaishou";
    /**
     * Serves "video", "msg" and "plaqueVideo"; openAD reads its rewardAds, nativeAds,
     * fullScreenAds, fullScreenStates and msgViews maps, all keyed by request key.
     */
    private KsAgent mKSAgent;

    /**
     * Serves "plaque"; openAD looks up interstitialAds in it by request key.
     */
    private InterstitialAgent interstitialAdAgent;

    /**
     * Only null-checked by the "yuans" load, whose listener receives a FeedAdTemplate rather than
     * this agent.
     */
    private MsgModelAgent ksMsgModelAgent;
    /**
     * Agent for splash requests made through loadAD and openAD, separate from the static
     * SplashAgent.instance that openSplash uses.
     */
    private SplashAgent ksSpalsh;

    @Override
    public void checkAD(AdRequest request) {



    }

    /**
     * Only "msg" does real work, handing the request to mKSAgent.close; "video" and "plaqueVideo"
     * just require the agent to exist, and other types are ignored. A null type throws
     * NullPointerException from the string switch.
     */
    @Override
    public void closeAD(AdRequest request) {
        String type = request.getType();
        AdLog.i(TAG, ByteTextDecoder3.newBuilder("KuaiShouAdapter closeAD :").append(request.getType()).toString());
        switch (type) {
            case "video":
                Objects.requireNonNull(mKSAgent);
                break;
            case "msg":
                mKSAgent.close(request);
                break;
            case "plaqueVideo":
                Objects.requireNonNull(mKSAgent);
                break;
            default:
                break;
        }
    }

    /**
     * Every branch parses the request code with Long.parseLong as the SDK position id, so a
     * non-numeric code throws NumberFormatException. "plaqueVideo" and "splash" trim the code
     * first, so " 123 " works there but fails for "video", "msg", "plaque" and "yuans".
     */
    @Override
    public void loadAD(AdRequest request) {

        AdLog.i(TAG, ByteTextDecoder3.newBuilder("KuaiShouAdapter loadad :").append(request.getType()).toString());
        // loading is skipped until the agent allows it
        if (!KsAgent.jumpRules) return;
        switch (request.getType()) {
            case "video": {
                KsAgent agent = this.mKSAgent;
                Objects.requireNonNull(agent);
                long posId = Long.parseLong(request.getCode());
                // Holds tradeId and sid and travels as a JSON string. If a put fails, the stack
                // trace is printed and loading continues with whatever was added.
                JSONObject extraData = new JSONObject();
                try {
                    extraData.put("tradeId", request.getTradeId());
                    extraData.put("sid", request.getSid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // data handed back with the reward callback
                HashMap<String, String> rewardExtra = new HashMap<>();
                // The user id sent with the reward is whatever Utils.get_androidid() returns, and
                // it is read again for the log line below.
                rewardExtra.put("thirdUserId", Utils.get_androidid());
                rewardExtra.put("extraData", extraData.toString());
                AdLog.i("SHLogUtil", Utils.get_androidid() + "+++" + extraData.toString());
                KsScene scene = new KsScene.Builder(posId).rewardCallbackExtraData(rewardExtra).build();
                // The listener gets both the agent and the request, so the loaded ad can later be
                // found by openAD under the request key.
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardLoadListener(agent, request));
                break;
            }
            case "natVideo":
                break;
            case "msg": {
                KsAgent agent = this.mKSAgent;
                Objects.requireNonNull(agent);
                // adNum(1) asks the SDK for a single native ad per request.
                KsScene scene = new KsScene.Builder(Long.parseLong(request.getCode())).adNum(1).build();
                KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeAdLoadListener(agent, request));
                break;
            }
            case "plaque": {
                InterstitialAgent agent = this.interstitialAdAgent;
                Objects.requireNonNull(agent);
                long posId = Long.parseLong(request.getCode());
                KsScene scene = new KsScene.Builder(posId).build();
                // Interstitials use their own agent rather than mKSAgent, and no orientation is
                // set on the scene.
                KsAdSDK.getLoadManager().loadInterstitialAd(scene, new InterstitialLoadListener(agent, request));
                break;
            }
            case "plaqueVideo": {
                KsAgent agent = this.mKSAgent;
                Objects.requireNonNull(agent);
                long posId = Long.parseLong(request.getCode().trim());
                // No activity exists at load time, so getOrientation receives null here. openAD
                // calls it again with the container's activity and compares the result with 2 to
                // choose landscape.
                KsScene scene = new KsScene.Builder(posId).screenOrientation(agent.getOrientation(null)).build();
                KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new FullVideoLoadListener(agent, request));
                break;
            }
            case "splash": {
                SplashAgent splashAgent = this.ksSpalsh;
                Objects.requireNonNull(splashAgent);
                KsScene scene = new KsScene.Builder(Long.parseLong(request.getCode().trim())).build();
                // The callback is bound to the ksSpalsh field, not to the static
                // SplashAgent.instance used by openSplash.
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashLoadCallback(splashAgent, request));
                break;
            }
            case "yuans": {
                Objects.requireNonNull(ksMsgModelAgent);
                // A missing "width" counts as 0 and falls back to the screen width; a non-numeric
                // one makes Integer.valueOf throw NumberFormatException.
                String widthParam = request.extraParams.get("width");
                int width = widthParam == null ? 0 : Integer.valueOf(widthParam);
                // no width given: use the screen width
                if (width == 0) {
                    // An explicit "0" also falls back, so width "0" and a missing width both give
                    // the screen width, while "640" gives 640.
                    width = DeviceUtil.getScreenWidth();
                }
                AdLog.i(TAG, "trueWidth = " + width);
                KsScene scene = new KsScene.Builder(Long.parseLong(request.getCode())).width(width).adNum(1).build();
                // The template is built on the application context, not an activity. renderType
                // "model" marks it for template rendering.
                FeedAdTemplate template = new FeedAdTemplate(AppHolder.getInstance().app, request);
                template.renderType = "model";
                // No agent is passed to this listener; it receives only the request and template,
                // and openAD has no "yuans" case.
                KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new FeedAdLoadListener(request, template));
                break;
            }
            default:
                // Unknown types are reported through the request instead of being thrown.
                request.reportError("", "", "", "UnKnow ad type");
                break;
        }
    }

    @Override
    public void clearTimeOutAd(AdRequest request) {

    }

    @Override
    public void loadAdSource(AdSource adSource) {
        // Uses the application context from AppHolder, so this does not depend on any activity.
        // openSplash calls the same init with its own app id.
        KsAgent.init(AppHolder.getInstance().app, adSource.getAppId());
    }

    @Override
    public boolean init(Activity mActivity) {
        // Calling init again replaces every agent with a new one, so openAD can no longer find ads
        // held by the earlier agents.
        mKSAgent = new KsAgent();
        interstitialAdAgent = new InterstitialAgent();
        ksMsgModelAgent = new MsgModelAgent();
        ksSpalsh = new SplashAgent();
        super.init(mActivity);
        return true;
    }

    /**
     * Each branch looks up the ad stored under the request key and shows it in the container's
     * activity. Failures are reported only while the request is neither closed nor failed, so a
     * request already ended is not reported a second time.
     */
    @Override
    public void openAD(AdRequest adRequest, AdContainer adContainer) {
        AdLog.i(TAG, ByteTextDecoder3.newBuilder("KuaiShouAdapter openAD :").append(adRequest.getType()).toString());
        switch (adRequest.getType()) {
            case "splash":
                KsSplashScreenAd ksSplashScreenAd = ksSpalsh.splashAds.get(adRequest.getKey());
                if (ksSplashScreenAd != null) {
                    if (adRequest.isBidding()) {
                        // For bidding requests, the ad's own eCPM is set as its bid before
                        // showing; the video and "plaqueVideo" branches do the same.
                        ksSplashScreenAd.setBidEcpm(ksSplashScreenAd.getECPM());
                    }
                    SplashAgent.show(ksSplashScreenAd, adRequest, adContainer);
                } else if (!adRequest.closed && !adRequest.failed) {
                    adRequest.reportFail("", "", "", "ksSplashScreenAd is null");
                }
                break;
            case "video": {
                KsAgent agent = this.mKSAgent;
                KsRewardVideoAd rewardVideoAd = agent.rewardAds.get(adRequest.getKey());
                AdLog.i(TAG, ByteTextDecoder3.newBuilder("KSAgent  ").append(rewardVideoAd != null).append("---")
                        .append(rewardVideoAd != null && rewardVideoAd.isAdEnable()).append("--")
                        .append(adRequest.getKey()).toString());
                if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
                    // Cleared before each show so a reward flag from an earlier video on this
                    // shared agent does not carry over.
                    agent.rewarded = false;
                    // Starts from the application's configuration and prefers the activity's when
                    // there is one. ORIENTATION_LANDSCAPE selects a landscape player; any other
                    // value plays in portrait.
                    Configuration configuration = AppHolder.getInstance().app.getResources().getConfiguration();
                    if (adContainer != null && adContainer.getActivity() != null) {
                        configuration = adContainer.getActivity().getResources().getConfiguration();
                    }
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .showLandscape(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                            .videoSoundEnable(true)
                            .build();
                    // The listener is attached before showing so it is in place for the first
                    // callback.
                    rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(agent, adContainer, adRequest));
                    if (adContainer != null && adContainer.getActivity() != null) {
                        if (adRequest.isBidding()) {
                            rewardVideoAd.setBidEcpm(rewardVideoAd.getECPM());
                        }
                        rewardVideoAd.showRewardVideoAd(adContainer.getActivity(), config);
                    } else {
                        // Without an activity the video is not shown and only a log line records
                        // it; the request gets no failure report.
                        AdLog.i(TAG, "KSAgent     container is null");
                    }
                } else {
                    AdLog.e(TAG, "KSAgent     Video is null or is not enable");
                    if (!adRequest.closed && !adRequest.failed) {
                        adRequest.reportFail("", "", "", "Video is null or is not enable");
                    }
                }
                break;
            }
            case "natVideo":
                break;
            case "msg": {
                KsAgent agent = this.mKSAgent;
                Objects.requireNonNull(agent);
                if (adContainer != null && adContainer.getActivity() != null) {
                    // The stored object is cast to FeedAdTemplate, so anything else in nativeAds
                    // would throw ClassCastException.
                    NativeAdContainer nativeAd = (FeedAdTemplate) agent.nativeAds.get(adRequest.getKey());
                    // Removed before the null check, so a key is consumed even when the ad is
                    // missing. Each stored ad can therefore be shown at most once.
                    agent.nativeAds.remove(adRequest.getKey());
                    if (nativeAd == null) {
                        adRequest.reportFail("", "", "", "nativeAd is null");
                        break;
                    }
                    NativeAdView adView = new NativeAdView(AppHolder.getInstance().app);
                    adView.renderView(nativeAd, adRequest);
                    adView.setClickCloseListener(new CloseClickListener(agent, adRequest));
                    // Only the whole ad view is registered as clickable, so a click anywhere on it
                    // counts as an ad click.
                    ArrayList<View> clickViews = new ArrayList<>();
                    clickViews.add(adView);
                    nativeAd.registerViewForInteraction(adView, clickViews, adView.getLayoutParams());
                    adContainer.addADView(adView, "msg");
                    adRequest.onShown();
                    // The view is kept under the request key, and closeAD's "msg" branch hands the
                    // same request to this agent's close.
                    agent.msgViews.put(adRequest.getKey(), adView);
                } else {
                    // On this path the ad is not removed from nativeAds, so it stays there.
                    AdLog.i(TAG, "KSAgent     Msg open failed,adContainer is null");
                    if (!adRequest.closed && !adRequest.failed) {
                        adRequest.reportFail("", "", "", "adContainer is null");
                    }
                }
                break;
            }
            case "plaque": {
                InterstitialAgent agent = this.interstitialAdAgent;
                KsInterstitialAd interstitialAd = agent.interstitialAds.get(adRequest.getKey());
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
                if (interstitialAd != null) {
                    interstitialAd.setAdInteractionListener(new InterstitialAdListener(agent, adRequest));
                    if (adContainer != null && adContainer.getActivity() != null) {
                        // A missing activity is only logged here as well, with no failure report.
                        interstitialAd.showInterstitialAd(adContainer.getActivity(), config);
                    } else {
                        AdLog.i(TAG, "KsInterstitialAdAgent    container is null");
                    }
                } else {
                    AdLog.e(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
                    if (!adRequest.closed && !adRequest.failed) {
                        adRequest.reportFail("", "", "", "Video is null or is not enable");
                    }
                }
                break;
            }
            case "plaqueVideo": {
                KsAgent agent = this.mKSAgent;
                KsFullScreenVideoAd fullScreenVideoAd = agent.fullScreenAds.get(adRequest.getKey());
                // Set to FALSE for the key before any check, even when no ad was loaded under it.
                agent.fullScreenStates.put(adRequest.getKey(), Boolean.FALSE);
                if (fullScreenVideoAd != null && adRequest.isBidding()) {
                    fullScreenVideoAd.setBidEcpm(fullScreenVideoAd.getECPM());
                }
                AdLog.i(TAG, ByteTextDecoder3.newBuilder(" ksFullScreenVideoAd.isAdEnable()")
                        .append(fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()).toString());
                // All four conditions must hold. Unlike the reward-video branch, a missing
                // activity here leads to a failure report.
                if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()
                        && adContainer != null && adContainer.getActivity() != null) {
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenListener(agent, adRequest));
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true)
                            .showLandscape(agent.getOrientation(adContainer.getActivity()) == 2).build();
                    fullScreenVideoAd.showFullScreenVideoAd(adContainer.getActivity(), config);
                } else {
                    AdLog.e(TAG, "KSAgent     Full screen video is null or is not enable");
                    if (!adRequest.closed && !adRequest.failed) {
                        adRequest.reportFail("", "", "", "Full screen video is null or is not enable");
                    }
                }
                break;
            }

            // Unhandled types, "yuans" among them, are ignored without a report.
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public String getName() {
        return adapterName;
    }

    //开屏广告调用逻辑运行范例
    public void openSplash(String slotId, String ksAppId, String appKey, String uid) {

        // Created on first use and then reused by later calls, independent of the adapter's
        // ksSpalsh field.
        if (SplashAgent.instance == null)
            SplashAgent.instance = new SplashAgent();
        Objects.requireNonNull(SplashAgent.instance);
        ByteTextDecoder3.log(ByteTextDecoder3.format("KSSpalsh   openSplash - id = ", slotId, " appId = ", ksAppId, "  appKey = "), appKey, TAG);
        // Only the slot and app id are required; a null appKey still reaches the log line above.
        if (slotId == null || ksAppId == null) {
            Log.i(TAG, "KSSpalsh   appId or code is null");
            return;
        }

        Log.i(TAG, "KSSpalsh   Start load Splash");

        //step1：先初始化SDK
        SplashAgent.slotId = slotId;
        // The slot is stored in static SplashAgent.slotId before the SDK is initialised with the
        // given app id. A scene is then built from Long.parseLong(slotId) without trimming and
        // loaded with a new SplashLoadListener that receives no agent or request. A non-numeric
        // slot such as "abc" throws NumberFormatException only after initialisation has run.
        KsAgent.init(AppHolder.getInstance().app, ksAppId);

        //step3：构造开屏的请求对象
        KsScene kuaiShouScene = new KsScene.Builder(Long.parseLong(slotId)).build();

        //step4：调用广告请求接口
        KsAdSDK.getLoadManager().loadSplashScreenAd(kuaiShouScene, new SplashLoadListener());
    }
}
