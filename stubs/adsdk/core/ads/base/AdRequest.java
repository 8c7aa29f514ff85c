// Stand-in for the ad mediation core's request as the platform adapters see it (adsdk.core.ads.base.AdRequest),
// which is not served. An adapter reports what happens to the request through these calls; the mediation core
// passes each report on to whoever loads or shows the ad.
package adsdk.core.ads.base;

public class AdRequest extends app.sdk.splash.callback.AdRequest {

    /** Where a request's reports go: set by the mediation core when it loads or shows the request. */
    public interface Reporter {
        void loaded(AdRequest request);

        void failed(AdRequest request, String message);

        void shown(AdRequest request);

        void clicked(AdRequest request);

        void rewarded(AdRequest request);

        void closed(AdRequest request);
    }

    public Reporter reporter;

    public AdRequest(String positionName, String type, String platform, String code) {
        super(positionName, type, platform, code);
    }

    public void onLoaded() {
        loadedAt = System.currentTimeMillis();
        if (reporter != null) reporter.loaded(this);
    }

    public void reportFail(String code, String message, String platformCode, String platformMessage) {
        failed = true;
        if (reporter != null) reporter.failed(this, platformMessage);
    }

    public void reportError(String code, String message, String platformCode, String platformMessage) {
        reportFail(code, message, platformCode, platformMessage);
    }

    public void onShown() {
        shown = true;
        if (reporter != null) reporter.shown(this);
    }

    public void onClicked() {
        if (reporter != null) reporter.clicked(this);
    }

    public void onRewarded() {
        if (reporter != null) reporter.rewarded(this);
    }

    public void onClosed() {
        if (closed) return;
        closed = true;
        if (reporter != null) reporter.closed(this);
    }
}
