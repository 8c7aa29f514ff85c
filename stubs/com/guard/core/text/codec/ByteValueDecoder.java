// Stand-in for the hidden-string decoder com.guard.core.text.codec.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.guard.core.text.codec;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "com.guard.core.text.codec.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/lottery/reward/ui/listener/RewardStateObserver.kt:20 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}
