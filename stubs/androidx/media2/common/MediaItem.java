// Stand-in for AndroidX media2's MediaItem (androidx.media2:media2-common), which the registry doesn't serve:
// an item with its metadata.
package androidx.media2.common;

public class MediaItem {
    private final MediaMetadata mMetadata;

    MediaItem(MediaMetadata metadata) {
        mMetadata = metadata;
    }
}
