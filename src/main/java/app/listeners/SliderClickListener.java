/*
 * Handles two kinds of click on SliderViewActivity, chosen by the action code. Code 0 launches
 * TestAdActivity through the activity's launcher when a network is available, and otherwise shows
 * the activity's no-internet dialog. Any other code hides that dialog and closes the task with
 * finishAffinity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui2.AppConstants;

import com.melsalix.com.Activities.SliderViewActivity;
import com.melsalix.com.Activities.TestAdActivity;

public final class SliderClickListener implements View.OnClickListener {

    public final int action;
    public final SliderViewActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                    final SliderViewActivity sliderViewActivity = activity;
                    if (AppConstants.isNetworkAvailable(sliderViewActivity)) {
                        Intent intent = new Intent(sliderViewActivity, TestAdActivity.class);
                        sliderViewActivity.launcher.launch(intent, null);
                    } else {
                        Dialog dialog = sliderViewActivity.noInternetDialog;
                        // The dialog is shown only when it exists and is hidden, so repeated
                        // offline taps do not call show twice, and a null dialog makes the click
                        // do nothing.
                        if (dialog != null && !dialog.isShowing()) {
                            sliderViewActivity.noInternetDialog.show();
                        }
                    }
                    break;
                }
            default: {
                final SliderViewActivity sliderViewActivity2 = activity;
                if (sliderViewActivity2.noInternetDialog != null && sliderViewActivity2.noInternetDialog.isShowing()) {
                    sliderViewActivity2.noInternetDialog.dismiss();
                }
                // finishAffinity ends this activity and the activities below it in the task that
                // share its affinity, so the app closes instead of returning to an earlier screen.
                sliderViewActivity2.finishAffinity();
            }
        }
    }

    public SliderClickListener(SliderViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
