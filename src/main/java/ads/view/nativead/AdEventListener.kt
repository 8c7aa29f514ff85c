package ads.view.nativead

import app.core.ad.AdParamManager

/** The app's callback for the mediation SDK's ad events, handed to the SDK at its start (SdkInitializer). */
class AdEventListener : AdParamManager.ADParamCallback
