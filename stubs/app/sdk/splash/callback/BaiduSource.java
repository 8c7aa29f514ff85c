// Stand-in for the ad mediation core's error detail (app.sdk.splash.callback.BaiduSource), which is not served.
package app.sdk.splash.callback;

public class BaiduSource {
    private final String detail;

    public BaiduSource(String detail) {
        this.detail = detail;
    }

    public String detail() {
        return detail;
    }
}
