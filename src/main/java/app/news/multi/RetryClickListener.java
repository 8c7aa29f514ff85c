/*
 * Click handler that makes the host multi-channel fragment load its channel list again.
 */
package app.news.multi;

import android.view.View;

import app.security.strings.ByteDecoder.ByteDecoder.ByteDecoder.ByteValueDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsMultiFragment host;

    public RetryClickListener(NewsMultiFragment host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsMultiFragment host = this.host;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(host, ByteValueDecoder.decode(new byte[0], 227));
        // All reload work and state stay in the host; this listener holds only the reference.
        host.loadChannels();
    }
}
