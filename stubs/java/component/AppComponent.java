// Stand-in for the Play Core app-update Dagger component (not served here): provides one AppUpdateManager.
package component;

import com.google.android.play.core.appupdate.AppUpdateManager;
import consent.ContextModule;
import javax.inject.Provider;

public class AppComponent {
    public final Provider<AppUpdateManager> updateManagerProvider;

    public AppComponent(ContextModule module) {
        AppUpdateManager manager = new AppUpdateManager();
        updateManagerProvider = () -> manager;
    }
}
