// Stand-in for the ad mediation core's show error (app.mediation.ad.manager.AdError), which is not served.
package app.mediation.ad.manager;

public class AdError extends app.sdk.ad.AdError {
    public AdError(String code, String message, String platformCode, String platformMessage) {
        super(code, message, platformCode, platformMessage);
    }
}
