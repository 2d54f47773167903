/*
 * Shows a full-screen image, taken from splashImageUrl or else defaultImageUrl, with a close
 * button, and changes its behavior by the "where" extra it is started with. With "splash" the
 * close path returns RESULT_OK to the caller, which SplashActivity's launcher turns into
 * openNextScreen. With "exit" the close path opens ExitActivity in a fresh task, and tapping the
 * image also calls finishAffinity. Tapping the image opens a store page or web link through
 * openAppLink, and onRestart calls closeScreen, so coming back from that link closes this screen.
 */
package com.melsalix.com.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melsalix.com.market.ExitActivity;
import com.test.digital_seva.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.ui2.AppConstants;
import app.ui2.StoreLauncher;

import java.util.List;

public class SplashImageActivity extends AppCompatActivity {

    /**
     * Read once in onCreate; closeScreen acts only on "splash" and "exit", so any other value
     * leaves the close button without effect.
     */
    public String where;
    public ImageView splashImage;

    public ImageView closeButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_image);
        splashImage = findViewById(R.id.img_splash);

        where = getIntent().getStringExtra("where");

        // matches("") is true only for the empty string, so a null or empty splashImageUrl falls back
        // to defaultImageUrl.
        if (AppConstants.splashImageUrl != null && !AppConstants.splashImageUrl.matches("")) {

            // createFromPath treats defaultImageUrl as a local file path and yields null when
            // nothing can be decoded from it, in which case no placeholder is shown.
            Glide.with(this)
                    .load(AppConstants.splashImageUrl)
                    .placeholder(Drawable.createFromPath(AppConstants.defaultImageUrl))
                    .e()
                    .into(splashImage);

        } else {
            Glide.with(this)
                    .load(AppConstants.defaultImageUrl)
                    .placeholder(Drawable.createFromPath(AppConstants.defaultImageUrl))
                    .e()
                    .into(splashImage);
        }

        closeButton = findViewById(R.id.img_splash_close);

        splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (where.equals("exit")) {
                    // After the link opens, finishAffinity finishes this activity and those below
                    // it in the task that share its affinity, so on the exit path the app closes
                    // behind the browser or store.
                    openAppLink();
                    finishAffinity();
                } else {
                    openAppLink();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runtime.gc only suggests a collection, and the VM may ignore it.
        Runtime.getRuntime().gc();
    }

    public final void closeScreen() {
        if (where.equals("splash")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("where", where);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else if (where.equals("exit")) {
            Intent exitIntent = new Intent(SplashImageActivity.this, ExitActivity.class);
            exitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(exitIntent);
            finish();
        }
    }

    /**
     * Runs when the user returns after the activity was stopped, for example from the browser
     * opened by a tap. Traced with "splash": tap, link opens, user comes back, onRestart,
     * closeScreen sets RESULT_OK, and SplashActivity calls openNextScreen.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        closeScreen();
    }

    /**
     * When imagePlaystoreFlag is "y", opens the store page for storePackageName or the Play site. Otherwise
     * opens webLink in a custom tab, preferring Chrome; any failure is only logged.
     */
    public void openAppLink() {
        if (AppConstants.imagePlaystoreFlag != null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")) {

            if (AppConstants.storePackageName != null && !AppConstants.storePackageName.equalsIgnoreCase("")) {

                StoreLauncher.openStore(this, AppConstants.storePackageName);

            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com")));
            }

        } else {
            if (AppConstants.webLink != null && !AppConstants.webLink.matches("")) {

                try {
                    Uri uri = Uri.parse(AppConstants.webLink);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);


                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(uri);

                    // Prefer Chrome when it can handle the link
                    final List<ResolveInfo> resolveinfos = this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Same Chrome preference as in SliderViewActivity: the intent is pinned to
                    // Chrome only when Chrome is among the default handlers.
                    for (ResolveInfo resolveinfo : resolveinfos) {

                        String chrome_package = "com.android.chrome";
                        if (TextUtils.equals(resolveinfo.activityInfo.packageName, chrome_package)) {
                            intent.setPackage(chrome_package);
                        }
                    }

                    intent.setData(uri);
                    ContextCompat.startActivity(this, intent, null);
                } catch (Exception e) {
                    Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                }


            }

        }
    }

}
