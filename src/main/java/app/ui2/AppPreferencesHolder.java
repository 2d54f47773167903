/*
 * Opens the private AppPreferences file and keeps a single editor for it; edits made through that
 * editor persist only after commit or apply is called.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferencesHolder {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public AppPreferencesHolder(Context context) {
        preferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
