// Stand-in for the Play Core app-update Dagger component (not served here): provides one UpdateManager.
package component;

import appupdate.UpdateManager;
import consent.ContextModule;
import inject.Provider;

public class AppComponent {
    public final Provider<UpdateManager> updateManagerProvider;

    public AppComponent(ContextModule module) {
        UpdateManager manager = new UpdateManager();
        updateManagerProvider = () -> manager;
    }
}
