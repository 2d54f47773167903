/*
 * Sets up process-wide state when the app starts. onCreate publishes this object as the static
 * instance, creates the shared ConnectivityMonitor once, and initializes the Audience Network and
 * Mobile Ads SDKs. On Android P and later, it gives each non-main process its own WebView data
 * directory, then constructs the two app-open ad managers. The Volley queue is not built at
 * startup; addToRequestQueue creates it on its first call. getInstance returns null until onCreate
 * has run.
 */
package com.melsalix.com.Utilities;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import com.facebook.ads.AudienceNetworkAds;
import com.melsalix.com.Ads.AppOpenManager;
import com.melsalix.com.Ads.SplashAppOpenManager;

import androidx.multidex.MultiDexApplication;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import connectivity.ConnectivityMonitor;

public class AppController extends MultiDexApplication {


    /**
     * Assigned in onCreate, so it stays null while attachBaseContext runs and before startup
     * finishes.
     */
    public static AppController instance=null;
    public RequestQueue requestQueue;

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * The queue is created on the first call using the application context, so it is not tied to
     * any activity's lifetime; each later call reuses it.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(req);
    }

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex is installed before the base context is attached, ahead of any other startup
        // work in this class.
        MultiDex.install(this);
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Published before the monitor and SDK setup below, so getInstance is non-null for
        // everything from here on.
        instance = this;
        // Create the shared connectivity monitor once
        // Double-checked creation. The outer test skips the lock once the monitor exists, and the
        // inner test stops a racing thread from building a second one.
        if (ConnectivityMonitor.instance == null) {
            synchronized (ConnectivityMonitor.lock) {
                if (ConnectivityMonitor.instance == null) {
                    ConnectivityMonitor.instance = new ConnectivityMonitor(this);
                }
            }
        }
        AudienceNetworkAds.initialize(this);



        // Each secondary process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

            String processName = null;
            // Finds this process's name by matching its own pid against the running app processes;
            // if no entry matches, processName stays null.
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }

            // The main process is named after the package, so only secondary processes get a
            // suffix and a separate data directory.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // The completion callback is empty, so startup does not wait for ad initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() { @Override public void onInitializationComplete(InitializationStatus status) { }});

        // Both managers are built with the application and no reference is kept here.
        new AppOpenManager(this);
        new SplashAppOpenManager(this);

    }


}
