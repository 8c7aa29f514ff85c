// Stand-in for the ad mediation core's load error (app.sdk.core.manager.LoadError), which is not served.
package app.sdk.core.manager;

import app.sdk.ad.AdError;

public class LoadError extends AdError {
    public LoadError(String code, String message, String platformCode, String platformMessage) {
        super(code, message, platformCode, platformMessage);
    }
}
