/*
 * Dialog button listener that answers a WebView SSL error by calling cancel on the SslErrorHandler
 * it was given; the dialog and the index of the pressed button are ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslCancelListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.handler.cancel();
    }

    public SslCancelListener(SslErrorHandler handler) {
        this.handler = handler;
    }
}
