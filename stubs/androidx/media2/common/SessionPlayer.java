// Stand-in for AndroidX media2's SessionPlayer (androidx.media2:media2-common), which the registry doesn't serve:
// the player calls the app makes and the result their futures report.
package androidx.media2.common;

import com.google.common.util.concurrent.ListenableFuture;
import java.io.Closeable;

public abstract class SessionPlayer implements Closeable {
    public abstract ListenableFuture<PlayerResult> play();

    public abstract ListenableFuture<PlayerResult> prepare();

    @Override
    public void close() {
    }

    public static class PlayerResult {
        public static final int RESULT_SUCCESS = 0;
        public static final int RESULT_ERROR_UNKNOWN = -1;
        public static final int RESULT_ERROR_INVALID_STATE = -2;

        private final int mResultCode;
        private final MediaItem mItem;

        public PlayerResult(int resultCode, MediaItem item) {
            mResultCode = resultCode;
            mItem = item;
        }

        public int getResultCode() {
            return mResultCode;
        }
    }
}
