/*
 * Holds an ad view wrapped in a ViewTracker, the view's canonical class name, a Partner and custom
 * data in final fields. The view must be non-null, because its class is read in the constructor.
 */
package measurement;

import android.view.View;

import adsession.Partner;
import views.ViewTracker;

public class AdSessionContext {
    public final ViewTracker view;
    public final String className;
    public final Partner partner;
    public final String customData;

    public AdSessionContext(View view, Partner partner, String customData) {
        this.view = new ViewTracker(view);
        this.className = view.getClass().getCanonicalName();
        this.partner = partner;
        this.customData = customData;

    }
}
