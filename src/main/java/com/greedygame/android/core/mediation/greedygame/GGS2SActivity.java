/*
 * Runs an ad screen that requires the campaign singleton around base setup, inflates its own
 * layout, and watches touches on a registered view, splitting the first touch from later ones by
 * means of an inherited clicked flag.
 */
package com.greedygame.android.core.mediation.greedygame;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import app.consent.CampaignManager;

import com.greedygame.android.commons.utilities.Logger;
import com.test.digital_seva.R;

import java.util.Objects;

import base.BaseAdActivity;

public class GGS2SActivity extends BaseAdActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * The campaign singleton is checked both before and after super.onCreate, so a missing instance
     * fails on either side of base setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        CampaignManager campaignManager = CampaignManager.InstanceHolder.INSTANCE;

        Objects.requireNonNull(campaignManager);

        super.onCreate(savedInstanceState);

        Objects.requireNonNull(campaignManager);
    }

    @Override
    public void setupLayout() {
        setContentView(R.layout.gg_uii_stos);
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadAd() {
        throw null;
    }

    @Override
    public void registerClick(View view) {
        // A touch listener rather than a click listener, so every touch event on the view, not
        // just a completed tap, reaches this code.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Logger.d("S2SActv", "Received Touch");
                // getAndSet(true) returns the old value and sets the flag in one step, so a touch
                // taken while the flag is false takes this branch and any touch after it takes the
                // else branch.
                if (!clicked.getAndSet(true)) {
                    Objects.requireNonNull(GGS2SActivity.this);
                    throw null;
                } else {
                    Logger.d("S2SActv", "Float Ad GGAdClick external redirect.");
                    Objects.requireNonNull(GGS2SActivity.this);
                    throw null;
                }
            }
        });

    }

}
