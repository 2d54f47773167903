/*
 * Opens a slider's redirect link when its row is tapped, as a Custom Tab view intent. The intent
 * is sent to Chrome when Chrome can handle it. The link is read from the adapter's sliders list at
 * click time by the stored position, and a null or empty link does nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Adapter click listener used to open a slider's link in a Custom Tab.
 */
public class OpenLinkClickListener implements View.OnClickListener {

    public final SliderAdapter adapter;
    public final int position;

    public OpenLinkClickListener(SliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context ctx = adapter.context;
        String url = adapter.sliders.get(position).getUrl_redirect_link();
        if (url != null && !url.equals("")) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW");

                // A session extra, even with a null binder, marks the VIEW intent as a Custom Tabs
                // request for browsers that support them.
                Bundle extras = new Bundle();
                // custom tabs session
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setData(uri);

                // pick chrome explicitly if available
                List<ResolveInfo> infoList = ctx.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : infoList) {
                    if (TextUtils.equals(resolveInfo.activityInfo.packageName, "com.android.chrome")) {
                        intent.setPackage("com.android.chrome");
                    }
                }

                intent.setData(uri);
                // Any failure here, such as no app handling the link, is caught below and only
                // logged.
                ContextCompat.startActivity(ctx, intent, null);
            } catch (Exception exception) {
                Log.d("Exception: onOpenGoogleSlider: ", String.valueOf(exception.getMessage()));
            }
        }
    }
}
