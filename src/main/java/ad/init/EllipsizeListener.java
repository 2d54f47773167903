package ad.init;

import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * The Ellipsize listener, to ellipsize text after 3 lines.
 */
public final class EllipsizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;

    /**
     * Instantiates a new Ellipsize listener.
     *
     * @param textView the text view
     */
    public EllipsizeListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so the relayout caused by setText does not run it again.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (textView.getLineCount() > 3) {
            // The end of the third line; dropping 3 characters makes room for "...". If that line
            // ends at 120, 117 characters are kept.
            int lineEndIndex = textView.getLayout().getLineEnd(2);
            String text = textView.getText().subSequence(0, lineEndIndex - 3) + "...";
            textView.setText(text);
        }
    }
}
