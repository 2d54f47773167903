// Stand-in for the Play Core app-update Dagger context module (not served here): holds nothing.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class ContextModule {

    public ContextModule(Context context, int unused) {
    }
}
