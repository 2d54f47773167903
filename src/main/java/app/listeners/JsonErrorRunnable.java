/*
 * Shows a JSONException caught in ListDetilasActivity to the user as a long toast, made of the
 * prefix "Json parsing error: " and the exception's message.
 */
package app.listeners;

import android.widget.Toast;

import com.melsalix.com.Activities.ListDetilasActivity;

import org.json.JSONException;

public class JsonErrorRunnable implements Runnable {

    public final ListDetilasActivity activity;
    public final JSONException error;

    public JsonErrorRunnable(ListDetilasActivity activity, JSONException error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Json parsing error: " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
