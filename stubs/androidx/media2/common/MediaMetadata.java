// Stand-in for AndroidX media2's MediaMetadata (androidx.media2:media2-common), which the registry doesn't serve.
// Keeps text entries by key.
package androidx.media2.common;

import android.os.Bundle;

public final class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    private final Bundle mBundle;

    MediaMetadata(Bundle bundle) {
        mBundle = new Bundle(bundle);
    }

    public static final class Builder {
        private final Bundle mBundle = new Bundle();

        public Builder() {
        }

        public Builder putText(String key, CharSequence value) {
            mBundle.putCharSequence(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(mBundle);
        }
    }
}
