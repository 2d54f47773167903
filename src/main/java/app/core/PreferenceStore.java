package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
  public final SharedPreferences preferences;

  public PreferenceStore(Context context, String preferenceName) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, 0);
    this.preferences = sharedPreferences;
  }

  public final void saveString(String str, String str2) {
    this.preferences.edit().putString(str, str2).apply();
  }
}
