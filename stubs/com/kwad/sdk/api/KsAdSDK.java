// Stand-in for the Kuaishou ad SDK's entry point (com.kwad.sdk.api.KsAdSDK), which no registry serves.
// Its load manager serves plain placeholder ads without network.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
