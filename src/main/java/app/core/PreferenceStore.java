/*
 * Wraps one named private SharedPreferences file and writes string values to it; apply saves in
 * the background, so the call returns before the disk write finishes.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
  public final SharedPreferences preferences;

  public PreferenceStore(Context context, String preferenceName) {
    this.preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
  }

  public final void saveString(String key, String value) {
    this.preferences.edit().putString(key, value).apply();
  }
}
