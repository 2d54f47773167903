package com.greedygame.android.core.reporting.crash;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.greedygame.android.commons.utilities.FileUtils;

import com.android.volley.toolbox.Volley;

import network.RedirectingConnection;
import network.RequestDispatcher;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one stored crash file per intent; the request stops this service once it succeeds or
 * fails, unless later crash files are still queued.
 */
public class CrashReporterService extends IntentService implements CrashRequest.CrashListener {

    /**
     * Creates an Intent Service with a given name
     */
    public CrashReporterService() {
        super("CrsRepS");
    }

    /**
     * Copies ai5, session_id, sdkv, sdkn, game_id and advid of the SDK into a map
     * and removes them from the given object.
     *
     * @param jsonObject which contains all the Crash details and files which are to be sent to server.
     * @return A Valid HashMap which is filled with params from jsonObject.
     */
    public final HashMap<String, String> extractParams(JSONObject jsonObject) {
        // Missing keys map to empty strings, so the map always holds all six entries. The given
        // object is mutated.
        HashMap<String, String> params = new HashMap<>();
        params.put("ai5", jsonObject.optString("ai5", ""));
        params.put("session_id", jsonObject.optString("session_id", ""));
        params.put("sdkv", jsonObject.optString("sdkv", ""));
        params.put("sdkn", jsonObject.optString("sdkn", ""));
        params.put("game_id", jsonObject.optString("game_id", ""));
        params.put("advid", jsonObject.optString("advid", ""));

        // Removed after copying so these values travel only in the params map, not in the body.
        jsonObject.remove("ai5");
        jsonObject.remove("session_id");
        jsonObject.remove("sdkv");
        jsonObject.remove("sdkn");
        jsonObject.remove("game_id");
        jsonObject.remove("advid");

        return params;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // The intent carries its start id to the request that sends its crash file.
        if (intent != null) {
            intent.putExtra("start_id", startId);
        }
        super.onStart(intent, startId);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            Log.d("CrsRepS", "Sending crash from CrashReporterService");

            // Name of the file holding the crash
            final String filePath = intent.getStringExtra("error_file_name");
            // A null or empty extra ends handling with nothing queued.
            if (TextUtils.isEmpty(filePath)) {
                Log.d("CrsRepS", "[ERROR] No values to be sent for the crash");
                return;
            }

            // Read the file from the filename passed
            String errorBundle = null;
            try {
                errorBundle = FileUtils.readFile(filePath);
            } catch (IOException e) {
                Log.d("CrsRepS", "Failed to read crash file: " + filePath, e);
                // An unreadable file is logged and dropped; no request is created.
                return;
            }

            final RequestDispatcher requestDispatcher = RequestDispatcher.InstanceHolder.INSTANCE;
            Context applicationContext = getApplicationContext();
            // Set up the shared request queue on first use
            if (requestDispatcher.context == null) {
                requestDispatcher.context = applicationContext;
                if (requestDispatcher.queue == null && applicationContext != null) {
                    requestDispatcher.queue = Volley.newRequestQueue(applicationContext, new RedirectingConnection(requestDispatcher));
                }
            }

            try {
                JSONObject body = new JSONObject(errorBundle);
                // Must run before body.toString() so the extracted keys are left out of the
                // serialized body.
                final HashMap<String, String> params = extractParams(body);
                final CrashRequest crashRequest = new CrashRequest(body.toString(), params, this, intent.getIntExtra("start_id", 0));
                requestDispatcher.addRequest(crashRequest);
                Log.d("CrsRepS", "Crash added to Volley request queue");
            } catch (JSONException e) {
                Log.d("CrsRepS", "Crash not able to add to Volley Queue");
            }

        }

    }

}
