package ui.ads;

import com.greedygame.core.mediation.a_2;

/**
 * Base class for all the ads where binding the view with data is required.
 */
public abstract class AdBinding {

    /**
     * ClickHandler reaches the host through this field to finish its base view or report a click.
     */
    public AdActivityDelegate host;
    public a_2<?> ad;

    /**
     * @param host The {@link AdActivityDelegate} host of this render
     * @param ad The {@link a_2} to be used for the creation of this ad
     */
    public AdBinding(AdActivityDelegate host, a_2<?> ad) {
        this.host = host;
        this.ad = ad;
    }

    /**
     * Bind the data of {@link #ad} with the view provided by the {@link #host}
     */
    public abstract void execute();
}
