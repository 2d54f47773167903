// Stand-in for the Play Core app-update Dagger component (not served here): provides one AppUpdateManager.
package com.google.android.play.core.appupdate;

import javax.inject.Provider;

public class AppComponent {
    public final Provider<AppUpdateManager> updateManagerProvider;

    public AppComponent(ContextModule module) {
        AppUpdateManager manager = new AppUpdateManager();
        updateManagerProvider = () -> manager;
    }
}
