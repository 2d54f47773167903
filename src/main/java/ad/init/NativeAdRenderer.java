/*
 * Fills the hosting activity's native ad layout from a NativeAd and registers the ad for clicks.
 * The constructor takes the activity from the delegate's base view. execute then stretches the
 * window, inserts the ad options view and sets each text or icon view only when the ad supplies
 * that field, collecting the filled views as it goes. It then wires the close button and
 * re-registers the ad with the root, the media view and the collected views. The layout with these
 * ids must already be set on the activity, because every findViewById result is used without a
 * null check.
 */
package ad.init;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdClickHandler;
import app.core.IconUtils;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.uii.CloseImageView;
import com.test.digital_seva.R;
import state.GlobalState;
import ui.ads.AdActivityDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Native ad renderer.
 */
public class NativeAdRenderer extends ui.ads.AdBinding {
    public final NativeAd nativeAd;
    public final Activity activity;
    public controller.AdController controller;

    /**
     * Instantiates a new Native ad renderer.
     *
     * @param adActivityDelegate the ad activity delegate
     * @param base               the base
     * @param nativeAd           the native ad
     */
    public NativeAdRenderer(final AdActivityDelegate adActivityDelegate, final com.greedygame.core.mediation.a_2<?> base, final NativeAd nativeAd) {
        super(adActivityDelegate, base);
        this.nativeAd = nativeAd;
        this.activity = adActivityDelegate.getBaseView().getActivity();
    }

    @Override
    public void execute() {
        // Let the ad window fill the screen
        activity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Holds only the views that received content. Passing this list to
        // registerViewForInteraction means fields the ad lacks never become click targets.
        List<View> clickableViews = new ArrayList<>();

        NativeAdLayout adRoot = activity.findViewById(R.id.fan_unifiedad_root);
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adChoicesView = new AdOptionsView(activity, nativeAd, adRoot);
        // Clearing the container first means a repeated execute does not stack a second options
        // view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);


        if (nativeAd.getAdHeadline() != null) {
            TextView tvHeadline = activity.findViewById(R.id.unifiedHeadline);
            tvHeadline.setText(nativeAd.getAdHeadline());
            clickableViews.add(tvHeadline);
        }

        if (nativeAd.getAdIcon() != null) {
            ImageView ivIcon = activity.findViewById(R.id.unifiedIcon);
            BitmapFactory.Options options = new BitmapFactory.Options();
            String path = GlobalState.iconUrl;
            // A null icon path is swapped for an empty string, so the lookup below never receives
            // null.
            if (path == null) path = "";

            GreedyGameAds ads = GreedyGameAds.Companion.getINSTANCE$com_greedygame_sdkx_core();
            // String.valueOf turns a missing SDK instance or a null lookup result into the text
            // "null" rather than throwing.
            String iconPath = String.valueOf(ads == null ? null : ads.a().a().a(path));

            // decode the file into a bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(iconPath, options);

            // decodeFile returns null when the file cannot be decoded. Only a successfully decoded
            // icon is added to the clickable views.
            if (bitmap != null) {
                ivIcon.setImageBitmap(bitmap);
                clickableViews.add(ivIcon);
            } else {
                Context ivIconContext = ivIcon.getContext();
                // The fallback icon is drawn from the call-to-action text, or from an empty string
                // when there is none, and it is not made clickable.
                Bitmap defaultIcon = IconUtils.createTextIcon(ivIconContext, (nativeAd.getAdCallToAction() != null) ? nativeAd.getAdCallToAction() : "");
                ivIcon.setImageBitmap(defaultIcon);
            }
        }

        MediaView mvMedia = activity.findViewById(R.id.unifiedMediaView);

        if (nativeAd.getAdCallToAction() != null) {
            TextView tvCta = activity.findViewById(R.id.unifiedCta);
            tvCta.setText(nativeAd.getAdCallToAction());
            clickableViews.add(tvCta);
        }

        if (nativeAd.getAdvertiserName() != null) {
            TextView tvAdvertiser = activity.findViewById(R.id.unifiedAdvertiser);
            tvAdvertiser.setText(nativeAd.getAdvertiserName());
            clickableViews.add(tvAdvertiser);
        }

        if (nativeAd.getAdBodyText() != null) {
            TextView tvDescription = activity.findViewById(R.id.unifiedDescription);
            tvDescription.setText(nativeAd.getAdBodyText());
            // The listener trims the body to three lines once layout has measured it, then removes
            // itself.
            tvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeListener(tvDescription));
            clickableViews.add(tvDescription);
        }

        CloseImageView closeImage = activity.findViewById(R.id.unifiedClose);
        // Tapping close is handled by AdClickHandler, which receives this renderer.
        closeImage.setOnClickListener(new AdClickHandler(this));

        // Dropping any earlier registration first binds the ad only to the views collected in this
        // call.
        nativeAd.unregisterView();

        nativeAd.registerViewForInteraction(adRoot, mvMedia, clickableViews);
    }
}
