// Stand-in for AndroidX Activity's ActivityResult (not served here): the result code and data an activity returned.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    /** The result code (obfuscated name as the callers read it). */
    public final int p;
    /** The returned intent, may be null (obfuscated name as the callers read it). */
    public final Intent q;

    public ActivityResult(int resultCode, Intent data) {
        this.p = resultCode;
        this.q = data;
    }

    public int getResultCode() {
        return p;
    }

    public Intent getData() {
        return q;
    }
}
