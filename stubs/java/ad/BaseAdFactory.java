// Stand-in for the GreedyGame SDK's mediation view factory base (not served here).
package ad;

import android.content.Context;
import android.view.View;

public abstract class BaseAdFactory {
    public final Context context;

    public BaseAdFactory(Builder builder) {
        this.context = builder.context;
    }

    public abstract View createView();

    public static class Builder {
        public Context context;
    }
}
