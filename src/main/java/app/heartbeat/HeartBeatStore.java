/*
 * Keeps, per tag, the time of the last heartbeat in shared preferences and reports whether a new
 * one falls on a different day.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Store that saves last heart-beat info in App's Shared Preference.
 *
 */
public class HeartBeatStore {

    private static final String PREF_NAME = "FirebaseAppHeartBeat";

    public static HeartBeatStore staticInstance;
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("dd/MM/yyyy z");

    public final SharedPreferences prefs;


    public HeartBeatStore(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE);

    }

    /**
     * Synchronized so that the contains, read and write act as one step per store instance. Days
     * are compared as "dd/MM/yyyy z" strings. For example, 09:00 and 23:00 on the same day give
     * equal strings and return false, while 23:00 followed by 01:00 the next day differ, return
     * true and store the newer time.
     */
    public synchronized boolean recordHeartBeat(String tag, long timestamp) {
        if (prefs.contains(tag)) {
            long lastTimestamp = prefs.getLong(tag, -1L);
            Date lastDate = new Date(lastTimestamp);
            Date date = new Date(timestamp);
            if (!DATE_FORMAT.format(lastDate).equals(DATE_FORMAT.format(date))) {
                prefs.edit().putLong(tag, timestamp).apply();
                return true;
            } else {
                return false;
            }
        } else {
            prefs.edit().putLong(tag, timestamp).apply();
            return true;
        }
    }
}
