/*
 * The market scheme is tried first, for a store app to handle. If nothing resolves it,
 * startActivity throws ActivityNotFoundException and the web listing for the same package is
 * opened instead.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of a package: the store app when one is installed, else the web page.
 */
public class StoreLauncher {
    public static void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // The fallback is outside the try, so if nothing handles the web link either, the
            // exception reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
