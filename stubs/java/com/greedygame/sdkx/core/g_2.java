// Stand-in for the GreedyGame SDK's branding binder (not served here): a binding that also holds a Context.
package com.greedygame.sdkx.core;

import android.content.Context;

import com.greedygame.core.mediation.a_2;

import ui.ads.AdActivityDelegate;
import ui.ads.AdBinding;

public class g_2 extends AdBinding {
    public Context g;

    public g_2(AdActivityDelegate host, a_2<?> ad) {
        super(host, ad);
    }

    @Override
    public void execute() {
    }
}
