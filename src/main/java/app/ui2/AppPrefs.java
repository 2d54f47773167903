/*
 * Static helpers over the private appname_prefs file that store strings, read boolean flags, and
 * save or load a DefaultBrowserModel as Gson JSON. The context lives in a static field that the
 * constructor sets, so an instance must be created before any static method runs, or they fail on
 * a null context.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsalix.com.Models.DefaultBrowserModel;

import com.google.gson.Gson;

public class AppPrefs {
    public static Context mContext;

    public AppPrefs(Context context) {
        mContext = context;
    }

    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences("appname_prefs", Context. MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }



    public static DefaultBrowserModel getDefaultBrowser(String key){
        SharedPreferences settings = mContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = settings.getString(key, null);

        // With nothing stored, json is null and Gson returns null, so the caller gets null.
        DefaultBrowserModel obj = gson.fromJson(json, DefaultBrowserModel.class);

        return obj;
    }

    public static boolean readFlag(String key){
        SharedPreferences settings = mContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
        // A missing key reads as false.
        return settings.getBoolean(key,false);
    }

    public static void saveDefaultBrowser(String key,DefaultBrowserModel obj){

        SharedPreferences settings = mContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        Gson gson = new Gson();
        String json = gson.toJson(obj);
        editor.putString(key,json);
        editor.apply();
        // Calling commit after apply writes again, this time synchronously, blocking until the
        // file is saved.
        editor.commit();
    }

}
