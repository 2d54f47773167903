package ui.ads;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.greedygame.core.mediation.GGTextView;

/**
 * A {@link TextWatcher} that shows the passed {@link GGTextView} only while the edited text is not empty.
 */
public final class ClearButtonWatcher implements TextWatcher {
    public final GGTextView clearButton;

    /**
     * @param clearButton The view whose visibility follows the text
     */
    public ClearButtonWatcher(GGTextView clearButton) {
        this.clearButton = clearButton;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The check runs after every edit. Any character, even a space, shows the button, and GONE
        // frees its layout space when the text is empty.
        clearButton.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Only afterTextChanged acts; the full text is known by then.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Do nothing.
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Do nothing.
    }
}
