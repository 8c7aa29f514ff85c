// Stand-in for the ad mediation core's error (app.sdk.ad.AdError), which is not served: code, message and the
// platform's own code and message.
package app.sdk.ad;

public class AdError {
    public final String code;
    public final String message;
    public final String platformCode;
    public final String platformMessage;

    public AdError(String code, String message, String platformCode, String platformMessage) {
        this.code = code;
        this.message = message;
        this.platformCode = platformCode;
        this.platformMessage = platformMessage;
    }

    public String getMessage() {
        return message;
    }

    public String describe() {
        return "AdError(" + code + ", " + message + ", " + platformCode + ", " + platformMessage + ")";
    }
}
