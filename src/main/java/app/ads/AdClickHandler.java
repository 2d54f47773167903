/*
 * Routes click events from many ad views, screens and activities through one View.OnClickListener.
 * Each constructor records the object it was given together with a fixed type code, and onClick
 * switches on that code to cast the object back and run the matching handling. Most ad-view cases
 * tell the owning controller's listener through onAdShown. The branding cases open a fixed web
 * address, the exit cases close the controller, and the two activity cases deal with a no-internet
 * dialog. The code and the target's class must stay paired, because the cast in onClick relies on
 * the code alone.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.sdkx.core.c_2;
import com.greedygame.sdkx.core.g_2;
import com.greedygame.sdkx.core.j_2;
import com.melsalix.com.Activities.SliderViewActivity;
import com.melsalix.com.Activities.SplashActivity;
import com.mopub.mobileads.FullscreenAdController;

import screen.AdScreen;

import callback.Callback;

import util.NullChecks;

import ad.ActionBinder;
import ad.init.NativeAdRenderer;
import ad.init.CloseButtonView;
import ad.init.CloseIconView;
import ad.init.SkipButtonView;
import ad.init.ExitButtonView;
import ad.init.PoweredByBanner;
import ad.init.PoweredByFooter;
import ad.init.ExitTemplateView;
import ad.init.CloseOverlayView;
import ad.init.CloseTemplateView;
import ad.init.PoweredByView;

import app.ui2.AppConstants;

import controller.AdController;

/* One click listener for many targets; type selects how the target handles the click. */
public final class AdClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction to a value from 0 to 21, with each constructor pairing one target
     * class with one code. Adding a new target class therefore needs both a new constructor and a
     * matching case in onClick, or the cast there will fail.
     */
    public final int type;
    /**
     * Held as Object so one listener class can serve every target kind; only the case selected by
     * type casts it back.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Every case ends in a return, so no case falls through into the next one.
        switch (this.type) {
            case 0:
                GGAdview adView = (GGAdview) this.target;
                NullChecks.checkParameter(adView, "this$0");
                // The click is logged with the unit id before the adview's own handling runs.
                Log.d("GGAdView", NullChecks.concat("View Clicked for Unit ", adView.s.unitId));
                adView.p.u();
                return;
            case 1:
                AdScreen adScreen = (AdScreen) this.target;
                NullChecks.checkParameter(adScreen, "this$0");
                // When canClose is false the click is ignored and the screen stays open.
                if (adScreen.canClose) {
                    adScreen.activity.finish();
                    return;
                }
                return;
            case 2:
                AdController adController = (AdController) this.target;
                NullChecks.checkParameter(adController, "this$0");
                // A click is reported to the controller's listener as onAdShown. Cases 3, 5, 7, 8,
                // 9, 11, 13 and 14 forward their clicks the same way, through the controller each
                // target holds.
                adController.getListener().onAdShown();
                return;
            case 3:
                CloseTemplateView closeTemplateView = (CloseTemplateView) this.target;
                NullChecks.checkParameter(closeTemplateView, "this$0");
                closeTemplateView.controller.getListener().onAdShown();
                return;
            case 4:
                PoweredByView poweredByView = (PoweredByView) this.target;
                NullChecks.checkParameter(poweredByView, "this$0");
                // Opens the fixed web address with an ACTION_VIEW intent started from the target's
                // context. Cases 6, 12 and 16 repeat the same steps with their own target.
                Uri parse = Uri.parse("https://greedygame.com/");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // resolveActivity returns null when no installed app can handle the intent, and
                // startActivity would then throw ActivityNotFoundException. In that case the click
                // does nothing.
                if (intent.resolveActivity(poweredByView.context.getPackageManager()) != null) {
                    poweredByView.context.startActivity(intent);
                    return;
                }
                return;
            case 5:
                NativeAdRenderer nativeAdRenderer = (NativeAdRenderer) this.target;
                NullChecks.checkParameter(nativeAdRenderer, "this$0");
                nativeAdRenderer.controller.getListener().onAdShown();
                return;
            case 6:
                PoweredByBanner poweredByBanner = (PoweredByBanner) this.target;
                NullChecks.checkParameter(poweredByBanner, "this$0");
                Uri parse2 = Uri.parse("https://greedygame.com/");
                Intent intent2 = new Intent("android.intent.action.VIEW", parse2);
                if (intent2.resolveActivity(poweredByBanner.context.getPackageManager()) != null) {
                    poweredByBanner.context.startActivity(intent2);
                    return;
                }
                return;
            case 7:
                CloseButtonView closeButtonView = (CloseButtonView) this.target;
                NullChecks.checkParameter(closeButtonView, "this$0");
                closeButtonView.controller.getListener().onAdShown();
                return;
            case 8:
                CloseOverlayView closeOverlayView = (CloseOverlayView) this.target;
                NullChecks.checkParameter(closeOverlayView, "this$0");
                closeOverlayView.controller.getListener().onAdShown();
                return;
            case 9:
                CloseIconView closeIconView = (CloseIconView) this.target;
                NullChecks.checkParameter(closeIconView, "this$0");
                closeIconView.controller.getListener().onAdShown();
                return;
            case 10:
                // The whole click is handed to the static c_2.e, which is passed the target.
                c_2.e((c_2) this.target);
                return;
            case 11:
                com.greedygame.sdkx.core.f_2 sdkTemplate = (com.greedygame.sdkx.core.f_2) this.target;
                NullChecks.checkParameter(sdkTemplate, "this$0");
                sdkTemplate.controller.getListener().onAdShown();
                return;
            case 12:
                g_2 sdkBrandingView = (g_2) this.target;
                NullChecks.checkParameter(sdkBrandingView, "this$0");
                Uri parse3 = Uri.parse("https://greedygame.com/");
                Intent intent3 = new Intent("android.intent.action.VIEW", parse3);
                // Uses the target's g field for both the package lookup and the start call, where
                // the other branding cases use a context field.
                if (intent3.resolveActivity(sdkBrandingView.g.getPackageManager()) != null) {
                    sdkBrandingView.g.startActivity(intent3);
                    return;
                }
                return;
            case 13:
                j_2 sdkView = (j_2) this.target;
                NullChecks.checkParameter(sdkView, "this$0");
                sdkView.controller.getListener().onAdShown();
                return;
            case 14:
                SkipButtonView skipButtonView = (SkipButtonView) this.target;
                NullChecks.checkParameter(skipButtonView, "this$0");
                skipButtonView.controller.getListener().onAdShown();
                return;
            case 15:
                ExitButtonView exitButtonView = (ExitButtonView) this.target;
                NullChecks.checkParameter(exitButtonView, "this$0");
                // Exit buttons close the controller rather than notify its listener; case 17 does
                // the same for the exit template.
                exitButtonView.controller.close(true);
                return;
            case 16:
                PoweredByFooter poweredByFooter = (PoweredByFooter) this.target;
                NullChecks.checkParameter(poweredByFooter, "this$0");
                Uri parse4 = Uri.parse("https://greedygame.com/");
                Intent intent4 = new Intent("android.intent.action.VIEW", parse4);
                if (intent4.resolveActivity(poweredByFooter.context.getPackageManager()) != null) {
                    poweredByFooter.context.startActivity(intent4);
                    return;
                }
                return;
            case 17:
                ExitTemplateView exitTemplateView = (ExitTemplateView) this.target;
                NullChecks.checkParameter(exitTemplateView, "this$0");
                exitTemplateView.controller.close(true);
                return;
            case 18:
                ActionBinder actionBinder = (ActionBinder) this.target;
                NullChecks.checkParameter(actionBinder, "this$0");
                // onAction may be unset, and in that case the click is dropped.
                Callback callback = actionBinder.host.onAction;
                if (callback != null) {
                    callback.call("");
                    return;
                }
                return;
            case 19:
                SliderViewActivity sliderViewActivity = (SliderViewActivity) this.target;
                // Uses the activity itself as the context for the network check. This case and
                // case 20 make no checkParameter call on their target.
                if (AppConstants.isNetworkAvailable(sliderViewActivity)) {
                    // A dialog that is still showing is dismissed before the activity finishes, so
                    // it is not left attached to a window that is going away.
                    Dialog dialog = sliderViewActivity.noInternetDialog;
                    if (dialog != null && dialog.isShowing()) {
                        sliderViewActivity.noInternetDialog.dismiss();
                    }
                    // Reloads the activity by finishing it and starting it again with its own
                    // launch intent. The zero arguments to overridePendingTransition turn off the
                    // exit and enter animations, so the reload happens without a visible
                    // transition.
                    sliderViewActivity.finish();
                    sliderViewActivity.overridePendingTransition(0, 0);
                    sliderViewActivity.startActivity(sliderViewActivity.getIntent());
                    sliderViewActivity.overridePendingTransition(0, 0);
                    return;
                }
                // While offline, a click only shows a short toast and leaves the activity and its
                // dialog as they are.
                Toast.makeText(sliderViewActivity.getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
                return;
            case 20:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Only dismisses the dialog if it is showing; unlike case 19, nothing is restarted
                // here.
                Dialog dialog2 = splashActivity.noInternetDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    splashActivity.noInternetDialog.dismiss();
                    return;
                }
                return;
            default:
                // Reached only by type 21, which only the FullscreenAdController constructor sets.
                // Other codes cannot reach this branch, because type is final and every
                // constructor sets a code that has its own case.
                FullscreenAdController fullscreenAdController = (FullscreenAdController) this.target;
                fullscreenAdController.b(fullscreenAdController.a, fullscreenAdController.d);
                return;
        }
    }

    /**
     * The constructors are not in type order; each one sets exactly one code, for example 18 for
     * an ActionBinder here.
     */
    public AdClickHandler(ActionBinder target) {
        this.type = 18;
        this.target = target;
    }

    public AdClickHandler(GGAdview target) {
        this.type = 0;
        this.target = target;
    }

    public AdClickHandler(c_2 target) {
        this.type = 10;
        this.target = target;
    }

    public AdClickHandler(com.greedygame.sdkx.core.f_2 target) {
        this.type = 11;
        this.target = target;
    }

    public AdClickHandler(g_2 target) {
        this.type = 12;
        this.target = target;
    }

    public AdClickHandler(j_2 target) {
        this.type = 13;
        this.target = target;
    }

    public AdClickHandler(SliderViewActivity target) {
        this.type = 19;
        this.target = target;
    }

    public AdClickHandler(SplashActivity target) {
        this.type = 20;
        this.target = target;
    }

    /**
     * 21 is the only code without its own case label, so it is handled by the default branch.
     */
    public AdClickHandler(FullscreenAdController target) {
        this.type = 21;
        this.target = target;
    }

    public AdClickHandler(AdScreen target) {
        this.type = 1;
        this.target = target;
    }

    public AdClickHandler(AdController target) {
        this.type = 2;
        this.target = target;
    }

    public AdClickHandler(CloseButtonView target) {
        this.type = 7;
        this.target = target;
    }

    public AdClickHandler(CloseIconView target) {
        this.type = 9;
        this.target = target;
    }

    public AdClickHandler(SkipButtonView target) {
        this.type = 14;
        this.target = target;
    }

    public AdClickHandler(NativeAdRenderer target) {
        this.type = 5;
        this.target = target;
    }

    public AdClickHandler(ExitButtonView target) {
        this.type = 15;
        this.target = target;
    }

    public AdClickHandler(PoweredByBanner target) {
        this.type = 6;
        this.target = target;
    }

    public AdClickHandler(PoweredByFooter target) {
        this.type = 16;
        this.target = target;
    }

    public AdClickHandler(ExitTemplateView target) {
        this.type = 17;
        this.target = target;
    }

    public AdClickHandler(CloseOverlayView target) {
        this.type = 8;
        this.target = target;
    }

    public AdClickHandler(CloseTemplateView target) {
        this.type = 3;
        this.target = target;
    }

    public AdClickHandler(PoweredByView target) {
        this.type = 4;
        this.target = target;
    }
}
