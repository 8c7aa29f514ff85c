/*
 * Download callback for a web view that does no downloading itself. It wraps the URL in an intent
 * and starts it through the application context from a shared holder.
 */
package app.news.web2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.guard.strings.codec.impl.TextDecoder;
import app.cache.AppContextHolder;

public final class DownloadIntentListener implements DownloadListener {
    public static final DownloadIntentListener INSTANCE = new DownloadIntentListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        try {
            // Hands the download URL to another app in a new task
            Intent intent = new Intent(TextDecoder.decode(new byte[0], 18), Uri.parse(str));
            // The new-task flag is required because the activity is started from an application
            // context rather than from an activity.
            intent.addFlags(268435456);
            intent.addCategory(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[0], 95));
            AppContextHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
