// Stand-in for AndroidX Activity's OnBackPressedDispatcher (not served here): runs the activity's default back.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** No callbacks are ever added, so this performs the default back (the activity finishes). */
    public void onBackPressed() {
        // AndroidX would first give the press to the last enabled callback added through
        // addCallback; this stub has no addCallback.
        fallback.run();
    }
}
