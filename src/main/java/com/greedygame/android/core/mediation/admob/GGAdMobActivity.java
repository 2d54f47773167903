package com.greedygame.android.core.mediation.admob;

import android.os.Bundle;

import app.consent.CampaignManager;

import java.util.List;
import java.util.Objects;

import base.BaseAdActivity;

import signal.SignalProperty;

/**
 * Base ad activity whose lifecycle hooks are specialised here; onCreate requires the campaign
 * manager before anything else runs.
 */
public class GGAdMobActivity extends BaseAdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fails fast with a NullPointerException if the campaign singleton is missing, before the
        // base activity starts.
        Objects.requireNonNull(CampaignManager.InstanceHolder.INSTANCE);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSignalsLoaded(List<SignalProperty> loadedSignals) {
        super.onSignalsLoaded(loadedSignals);
        throw null;
    }

    @Override
    public void onSignalsUpdated(List<SignalProperty> updatedSignals) {
        super.onSignalsUpdated(updatedSignals);
    }

    @Override
    public void loadAd() {
        throw null;
    }

    @Override
    public void setupLayout() {

    }
}
