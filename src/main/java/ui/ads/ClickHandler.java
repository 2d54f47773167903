/*
 * One click listener class serves many views. Each constructor pairs a target object with a type
 * code, and onClick switches on that code to cast the target back and act on it. Ad-related codes
 * either report an ad click to the activity delegate or close the ad's base view. The last two
 * codes handle app activities, closing them or restarting the splash screen once a network is
 * found. Because type and target are final and set together, each case's cast matches the
 * constructor that chose the code.
 */
package ui.ads;

import android.view.View;
import android.widget.Toast;

import com.greedygame.core.uii.GGParentViewGroup;
import com.greedygame.sdkx.core.g_2;
import com.melsalix.com.Activities.AppListActivity_;
import com.melsalix.com.Activities.SplashActivity;

import app.ui2.AppConstants;

import ad.init.AdClickBinding;
import ad.init.CancelViewBinder;
import ad.init.CloseButtonBinding;
import ad.init.CloseViewBinder;
import ad.init.DismissViewBinder;
import ad.init.ExitButtonBinding;
import ad.init.FinishButtonBinding;
import ad.init.SkipViewBinder;

public final class ClickHandler implements View.OnClickListener {

    // Selects how the target is handled on click.
    public final int type;
    /**
     * Kept as Object because its real class depends on type, and only the matching case in onClick
     * casts it.
     */
    public final Object target;

    /**
     * Listener code to be executed on click of the target's view
     * @param v The {@link View} which has been clicked
     */
    @Override
    public final void onClick(View v) {
        // A new target kind needs both a constructor with an unused code and a case here, because
        // any code without a case reaches default and is cast to SplashActivity.
        switch (type) {
            // Codes 0 and 10 both call onAdClicked(true), which fires the ad's click trackers.
            // Code 0 holds the delegate itself, while code 10 reaches it through the binding's
            // host.
            case 0: {
                AdActivityDelegate delegate = (AdActivityDelegate) target;
                delegate.onAdClicked(true);
                return;
            }
            case 1: {
                GGParentViewGroup group = (GGParentViewGroup) target;
                // The callback is optional, so a group without one ignores the click.
                if (group.I != null) {
                    group.I.invoke();
                }
                return;
            }
            // Codes 2 through 9 differ only in the binder class they cast to, and each finishes
            // the base view of the binder's host delegate.
            case 2: {
                CloseViewBinder binder = (CloseViewBinder) target;
                binder.host.getBaseView().finish();
                return;
            }
            case 3: {
                AdBinding binding = (CloseButtonBinding) target;
                binding.host.getBaseView().finish();
                return;
            }
            case 4: {
                DismissViewBinder binder = (DismissViewBinder) target;
                binder.host.getBaseView().finish();
                return;
            }
            case 5: {
                AdBinding binding = (g_2) target;
                binding.host.getBaseView().finish();
                return;
            }
            case 6: {
                SkipViewBinder binder = (SkipViewBinder) target;
                binder.host.getBaseView().finish();
                return;
            }
            case 7: {
                CancelViewBinder binder = (CancelViewBinder) target;
                binder.host.getBaseView().finish();
                return;
            }
            case 8: {
                AdBinding binding = (ExitButtonBinding) target;
                binding.host.getBaseView().finish();
                return;
            }
            case 9: {
                AdBinding binding = (FinishButtonBinding) target;
                binding.host.getBaseView().finish();
                return;
            }
            case 10: {
                AdBinding binding = (AdClickBinding) target;
                binding.host.onAdClicked(true);
                return;
            }
            case 11: {
                AppListActivity_ activity = (AppListActivity_) target;
                // Dismisses the no-internet dialog only when it exists and is showing.
                // finishAffinity then closes this activity and the ones below it in the same task.
                if (activity.noInternetDialog != null && activity.noInternetDialog.isShowing()) {
                    activity.noInternetDialog.dismiss();
                }
                activity.finishAffinity();
                return;
            }
            // Reached only by code 12, which the SplashActivity constructor sets.
            default: {
                SplashActivity activity = (SplashActivity) target;
                if (AppConstants.isNetworkAvailable(activity)) {

                    if (activity.noInternetDialog != null && activity.noInternetDialog.isShowing()) {
                        activity.noInternetDialog.dismiss();
                    }
                    // Finishing and then starting the activity's own intent restarts the splash
                    // screen. Calling overridePendingTransition(0, 0) around both steps suppresses
                    // the transition animations.
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(activity.getIntent());
                    activity.overridePendingTransition(0, 0);

                } else {
                    // Without a network nothing is dismissed or restarted, and only a short toast
                    // is shown.
                    Toast.makeText(activity.getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Each constructor fixes the code that onClick switches on, and each of the codes 0 through 12
     * is used by exactly one constructor.
     */
    public ClickHandler(GGParentViewGroup target) {
        type = 1;
        this.target = target;
    }

    public ClickHandler(g_2 target) {
        type = 5;
        this.target = target;
    }

    public ClickHandler(AppListActivity_ target) {
        type = 11;
        this.target = target;
    }

    public ClickHandler(SplashActivity target) {
        type = 12;
        this.target = target;
    }

    public ClickHandler(AdActivityDelegate target) {
        type = 0;
        this.target = target;
    }

    public ClickHandler(SkipViewBinder target) {
        type = 6;
        this.target = target;
    }

    public ClickHandler(CancelViewBinder target) {
        type = 7;
        this.target = target;
    }

    public ClickHandler(CloseButtonBinding target) {
        type = 3;
        this.target = target;
    }

    public ClickHandler(ExitButtonBinding target) {
        type = 8;
        this.target = target;
    }

    public ClickHandler(FinishButtonBinding target) {
        type = 9;
        this.target = target;
    }

    public ClickHandler(AdClickBinding target) {
        type = 10;
        this.target = target;
    }

    public ClickHandler(DismissViewBinder target) {
        type = 4;
        this.target = target;
    }

    public ClickHandler(CloseViewBinder target) {
        type = 2;
        this.target = target;
    }
}
