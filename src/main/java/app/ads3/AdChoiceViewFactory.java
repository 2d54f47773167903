package app.ads3;

import ad.BaseAdFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.test.digital_seva.R;

/**
 * Generates AdChoice views.
 */
public final class AdChoiceViewFactory extends BaseAdFactory {
    /**
     * Creates an instance of AdChoiceViewFactory
     */
    public AdChoiceViewFactory(@NonNull Builder builder) {
        super(builder);
    }

    /**
     * Creates and returns a new AdChoiceView.
     *
     * @return a new AdChoiceView.
     */
    @NonNull
    @Override
    public View createView() {
        return new AdChoiceView(context);
    }

    /**
     * A view showing the AdChoice layout
     */
    public static final class AdChoiceView extends FrameLayout {
        // attrs is not passed on to the parent view
        public AdChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
            // The attribute set is dropped, so XML attributes on this tag never reach FrameLayout;
            // only the default style attribute applies.
            super(context, null, defStyleAttr);
            // Inflated without a parent, so the layout root's own layout_ attributes are ignored
            // and addView gives it FrameLayout's default params.
            View v = LayoutInflater.from(context).inflate(R.layout.mopub_adchoice_view, null);
            addView(v);
        }

        public AdChoiceView(@NonNull Context context) {
            super(context);
            View v = LayoutInflater.from(context).inflate(R.layout.mopub_adchoice_view, null);
            addView(v);
        }
    }
}
