/*
 * Bundles a context, an output tracker and a config, each set once at construction and final, with
 * no behaviour of its own.
 */
package androidx.media2.player;

import android.annotation.SuppressLint;
import android.content.Context;

import audio.OutputTracker;

@SuppressLint("RestrictedApi")
public final class o0_2 {
    public final Context context;
    public final OutputTracker tracker;
    public final p0_2 config;

    public o0_2(Context context,
                OutputTracker tracker,
                p0_2 config) {
        this.context = context;
        this.tracker = tracker;
        this.config = config;
    }
}
