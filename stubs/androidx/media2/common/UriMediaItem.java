// Stand-in for AndroidX media2's UriMediaItem (androidx.media2:media2-common), which the registry doesn't serve:
// a media item played from a URI.
package androidx.media2.common;

import android.net.Uri;

public class UriMediaItem extends MediaItem {
    private final Uri mUri;

    UriMediaItem(Builder builder) {
        super(builder.mMetadata);
        mUri = builder.mUri;
    }

    public Uri getUri() {
        return mUri;
    }

    public static final class Builder {
        final Uri mUri;
        MediaMetadata mMetadata;

        public Builder(Uri uri) {
            mUri = uri;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            mMetadata = metadata;
            return this;
        }

        public UriMediaItem build() {
            return new UriMediaItem(this);
        }
    }
}
