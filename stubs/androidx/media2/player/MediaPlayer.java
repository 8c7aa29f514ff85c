// Stand-in for AndroidX media2's MediaPlayer (androidx.media2:media2-player), which the registry doesn't serve.
// Plays the item's URI through the platform's android.media.MediaPlayer; each call's future reports its result.
package androidx.media2.player;

import android.content.Context;
import android.net.Uri;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.UriMediaItem;
import com.google.common.util.concurrent.ListenableFuture;

public class MediaPlayer extends SessionPlayer {
    private final Context mContext;
    private MediaItem mItem;
    private android.media.MediaPlayer mPlayer;

    public MediaPlayer(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * This stub stores a null or non-URI item and answers it with an invalid-state result. The
     * library throws on null and also plays other kinds of items, such as file and callback items.
     */
    public synchronized ListenableFuture<PlayerResult> setMediaItem(MediaItem item) {
        mItem = item;
        return done(item instanceof UriMediaItem ? PlayerResult.RESULT_SUCCESS : PlayerResult.RESULT_ERROR_INVALID_STATE);
    }

    @Override
    public synchronized ListenableFuture<PlayerResult> prepare() {
        final ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        if (!(mItem instanceof UriMediaItem)) {
            future.set(new PlayerResult(PlayerResult.RESULT_ERROR_INVALID_STATE, mItem));
            return future;
        }
        final MediaItem item = mItem;
        Uri uri = ((UriMediaItem) item).getUri();
        releasePlayer();
        android.media.MediaPlayer player = new android.media.MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(mp -> future.set(new PlayerResult(PlayerResult.RESULT_SUCCESS, item)));
        player.setOnErrorListener((mp, what, extra) -> {
            future.set(new PlayerResult(PlayerResult.RESULT_ERROR_UNKNOWN, item));
            return true;
        });
        try {
            player.setDataSource(mContext, uri);
            player.prepareAsync();
        } catch (Exception e) {
            future.set(new PlayerResult(PlayerResult.RESULT_ERROR_UNKNOWN, item));
        }
        return future;
    }

    @Override
    public synchronized ListenableFuture<PlayerResult> play() {
        if (mPlayer == null) {
            return done(PlayerResult.RESULT_ERROR_INVALID_STATE);
        }
        try {
            mPlayer.start();
            return done(PlayerResult.RESULT_SUCCESS);
        } catch (IllegalStateException e) {
            return done(PlayerResult.RESULT_ERROR_INVALID_STATE);
        }
    }

    @Override
    public synchronized void close() {
        releasePlayer();
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private ListenableFuture<PlayerResult> done(int resultCode) {
        ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        future.set(new PlayerResult(resultCode, mItem));
        return future;
    }
}
