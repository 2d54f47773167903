/*
 * Dialog button listener that calls proceed on the SslErrorHandler it was given, so the WebView
 * continues that load despite the certificate error; the pressed button's index is ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.handler.proceed();
    }

    public SslProceedListener(SslErrorHandler handler) {
        this.handler = handler;
    }
}
