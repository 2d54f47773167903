/*
 * Process-wide holder, reached through the static instance, for a settable Android Context.
 */
package measurement;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static ContextHolder instance = new ContextHolder();

    public Context context;

}
