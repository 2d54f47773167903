package app.ads3;

import ad.BaseAdFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Generates empty placeholder ad views.
 */
public final class PlaceholderAdFactory extends BaseAdFactory {
    /**
     * Creates an instance of PlaceholderAdFactory
     */
    public PlaceholderAdFactory(@NonNull Builder builder) {
        super(builder);
    }

    /**
     * Creates and returns a new PlaceholderAdView.
     *
     * @return a new PlaceholderAdView.
     */
    @NonNull
    @Override
    public View createView() {
        // Each call returns a new FrameLayout with no children, built only from the factory's
        // context.
        return new PlaceholderAdView(context);
    }

    /**
     * A placeholder ad view
     */
    public static final class PlaceholderAdView extends FrameLayout {
        // attrs is not passed on to the parent view
        public PlaceholderAdView(Context context, AttributeSet attrs, int defStyleAttr) {
            // The attribute set is dropped, so XML attributes on this tag never reach FrameLayout;
            // only the default style attribute applies.
            super(context, null, defStyleAttr);
        }

        public PlaceholderAdView(@NonNull Context context) {
            super(context);
        }
    }
}
