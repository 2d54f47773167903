package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Saves and loads a list of link strings as one Gson JSON value under the key Stories_SaveHide in
 * the private SaveHideLinks preferences file. Each save replaces the whole stored list.
 */
public class SavedLinksStore {
    public ArrayList<String> getSavedLinks(Context context) {
        //Retrieve the values
        SharedPreferences sharedPreferences = context.getSharedPreferences("SaveHideLinks", Context.MODE_PRIVATE);
        // Returns null, not an empty list, when nothing has been saved yet, so callers must check
        // for null.
        if(sharedPreferences.contains("Stories_SaveHide")) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("Stories_SaveHide", null);
            Type type = new TypeToken<ArrayList<String>>() {}.getType();
            ArrayList<String> array = gson.fromJson(json, type);
            return array;
        }else {
            Log.d("GetFavourites", sharedPreferences.toString() + " null");
            return null;
        }
    }
    /**
     * The list must not be null: its size is read for the log line before anything is written.
     */
    public void saveLinks(Context context, List<String> array) {
        //Set the values
        SharedPreferences sharedPreferences = context.getSharedPreferences("SaveHideLinks", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(array);
        Log.d("SharedPreference", "size: " + array.size() + " " + json);
        editor.putString("Stories_SaveHide", json);
        // apply writes in the background, so a read made right after this call in the same process
        // still sees the new value.
        editor.apply();
    }
}
