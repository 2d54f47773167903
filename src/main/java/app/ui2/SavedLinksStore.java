package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ta.j_2;
import za.a_2;

public class SavedLinksStore {
    public ArrayList<String> getSavedLinks(Context context) {
        //Retrieve the values
        SharedPreferences sharedPreferences = context.getSharedPreferences("SaveHideLinks", Context.MODE_PRIVATE);
        if(sharedPreferences.contains("Stories_SaveHide")) {
            j_2 gson = new j_2();
            String json = sharedPreferences.getString("Stories_SaveHide", null);
            Type type = new a_2<ArrayList<String>>() {}.b;
            ArrayList<String> array = gson.c(json, type);
            return array;
        }else {
            Log.d("GetFavourites", sharedPreferences.toString() + " null");
            return null;
        }
    }
    public void saveLinks(Context context, List<String> array) {
        //Set the values
        SharedPreferences sharedPreferences = context.getSharedPreferences("SaveHideLinks", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        j_2 gson = new j_2();
        String json = gson.g(array);
        Log.d("SharedPreference", "size: " + array.size() + " " + json);
        editor.putString("Stories_SaveHide", json);
        editor.apply();
    }
}
