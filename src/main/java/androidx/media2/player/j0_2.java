/*
 * A single callback object stands in for several listener and handler interfaces, holding one
 * target and a kind code fixed by whichever constructor built it. Each interface method casts the
 * target to the type it expects, so an instance only works through the interface that matches its
 * constructor; any other call throws ClassCastException. Only then() and onResponse() read kind,
 * each to choose between two branches; the other methods rely on the target's type alone. The work
 * ranges from recording dropped database events and deleting the files of an enqueued report to
 * rewriting an ad's click URL and filling a three-column image grid from a JSON response.
 */
package androidx.media2.player;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.media2.common.SessionPlayer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalix.com.Activities.AppServicesActivity;
import com.melsalix.com.Models.SliderData;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.StaticNativeAd;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.SliderAdapter;
import api.ApiRequest;
import api.PriorityRequest;
import callbacks.ResultCallback;
import app.ui2.AppConstants;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import errors.ErrorInfo;
import logging.Logger;
import metrics.DroppedEvent;
import nativecomponent.NativeComponent;
import nativecomponent.NativeComponentHolder;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import persistence.CriticalTask;
import persistence.EventStore;
import reportfiles.ReportStore;
import reportfiles.SessionFileFilter;
import reporting.ReportingCoordinator;
import reporting.SessionReport;
import synchronization.SyncGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class j0_2 implements MediaPlayer.j0_2, SyncGuard.CriticalSection, EventStore.DatabaseFunction,
        Deferred.DeferredHandler, Continuation, Response.Listener, Response.ErrorListener,
        ClickInterface {
    // Selects which of the callbacks this instance serves.
    public final int kind;
    /**
     * The object handed to the constructor; its runtime type must match the cast in whichever
     * callback method is invoked.
     */
    public final Object target;

    @Override
    public Object apply(Object o) {
        // Walks every remaining cursor row, reading column 0 as a count and column 1 as a log
        // source, and records that many dropped events with reason MAX_RETRIES_REACHED. The result
        // is always null.
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            store.recordDroppedEvent(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, logSource);
        }
        return null;
    }

    @Override
    public Object then(Task task) {
        // Kind 5 reports whether the report task succeeded; every other kind treats the target as
        // a latch and releases one count.
        switch (kind) {
            case 5:
                {
                    ReportingCoordinator coordinator = (ReportingCoordinator) this.target;
                    boolean successful = task.isSuccessful();
                    boolean enqueued = false;
                    // On success, the report's session id selects the matching files in the three
                    // report directories and each one is deleted; this is the only path that
                    // returns true.
                    if (successful) {
                        SessionReport report = (SessionReport) task.getResult();
                        String message = "Crashlytics report successfully enqueued to DataTransport: "
                                + report.getSessionId();
                        // The message string is built even when debug logging is off.
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                        ReportStore store = coordinator.reportStore;
                        String sessionId = report.getSessionId();
                        SessionFileFilter filter = new SessionFileFilter(sessionId);
                        for (File file : (ArrayList<File>) (ArrayList) ReportStore.combineFiles(
                                ReportStore.listFiles(store.reportsDirectory, filter),
                                ReportStore.listFiles(store.priorityReportsDirectory, filter),
                                ReportStore.listFiles(store.nativeReportsDirectory, filter))) {
                            // The result of delete() is ignored, so a file that cannot be removed
                            // stays behind without changing the return value.
                            file.delete();
                        }
                        enqueued = true;
                    } else {
                        // A failed task is only logged with its exception, and no files are
                        // touched.
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                    }
                    return enqueued;
                }
            default:
                {
                    // The task's outcome is not checked here, so a thread waiting on the latch is
                    // released after success and failure alike.
                    CountDownLatch latch = (CountDownLatch) this.target;
                    latch.countDown();
                    return null;
                }
        }
    }

    @Override
    public void handle(Provider provider) {
        // Once the deferred dependency becomes available, the provided component is stored in the
        // holder's reference for later readers.
        NativeComponentHolder holder = (NativeComponentHolder) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.availableComponent.set((NativeComponent) provider.get());
    }

    @Override
    public void e(SessionPlayer.a_2 callback) {
        // Tells the callback the playlist changed, with the outer player as the source and null
        // for both the list and its metadata.
        callback.onPlaylistChanged(((MediaPlayer$z) target).this$0, null, null);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ResultCallback callback = (ResultCallback) this.target;
        // The status code is always 404 and the flag always true, whatever the Volley error was;
        // the same message also becomes a new Exception. A null callback drops the error.
        ErrorInfo info = new ErrorInfo(error.getLocalizedMessage(), 404, true);
        if (callback != null) {
            callback.onFailure(info, new Exception(error.getLocalizedMessage()));
        }
    }

    @Override
    public void handleClick(View view) {
        StaticNativeAd ad = (StaticNativeAd) this.target;
        Logger.debug("BaseWrapContentDesignMopub", "Mopub Handle click");
        String clickDestinationUrl = ad.getClickDestinationUrl();
        if (clickDestinationUrl != null) {
            // The prefix check keeps a URL that was already rewritten on an earlier click from
            // being encoded a second time.
            if (clickDestinationUrl.startsWith("mopubnativebrowser://navigate?url=")) {
                Logger.debug("BaseWrapContentDesignMopub", "Already added Mopub Native scheme prefix");
            } else {
                try {
                    String url = "mopubnativebrowser://navigate?url="
                            + URLEncoder.encode(clickDestinationUrl, "UTF-8");
                    Logger.debug("BaseWrapContentDesignMopub", url);
                    ad.setClickDestinationUrl(url);
                    Logger.debug("BaseWrapContentDesignMopub", "Opened outside the app");
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, the URL is left as it was and the click still goes ahead
                    // below.
                    Logger.error("BaseWrapContentDesignMopub", "Encoding failed", e);
                }
            }
        }
        // Reached on every path, including a null URL, so the ad always handles the click itself.
        ad.handleClick(view);
    }

    @Override
    public void onResponse(Object response) {
        // Kind 7 handles raw response bytes for an API request; every other kind treats the
        // response as a String body for the services screen.
        switch (kind) {
            case 7:
                {
                    ApiRequest request = (ApiRequest) this.target;
                    byte[] bytes = (byte[]) response;
                    Logger.debug("ApiRqst", "Network Request completed successfully");
                    PriorityRequest priorityRequest = request.priorityRequest;
                    NetworkResponse networkResult = priorityRequest.networkResult;
                    // The bytes are only treated as a response when a network result was stored;
                    // without one an error is raised with a made-up 200 response that has an empty
                    // body, false for not-modified, zero time and no headers.
                    if (networkResult != null) {
                        request.handleResponse(request, bytes, networkResult);
                    } else {
                        request.handleError(request, new VolleyError("Empty network response"),
                                new NetworkResponse(200, new byte[0], false, 0L, Collections.emptyList()));
                    }
                    return;
                }
            default:
                {
                    AppServicesActivity activity = (AppServicesActivity) this.target;
                    String body = (String) response;
                    // An empty body, malformed JSON, a missing field or fewer than three items all end in
                    // hideListShowBannerAd().
                    if (!body.equals("")) {
                        try {
                            JSONArray jsonArray = new JSONObject(body).getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String id = jsonObject.getString("id");
                                String imageUrl = jsonObject.getString("img_url");
                                String redirectLink = jsonObject.getString("url_redirect_link");
                                SliderData data = new SliderData();
                                data.setSliderData(id, imageUrl, redirectLink);
                                // The shared static list is not cleared in this method, so
                                // repeated responses keep adding to it and the loop below always
                                // takes its first three entries.
                                AppConstants.sliderListSecondary.add(data);
                            }
                            // Requires at least three items in the shared list. Fewer throw
                            // IndexOutOfBoundsException, which ends in the same handler as bad JSON.
                            for (int i = 0; i < 3; i++) {
                                activity.sliderItems.add(AppConstants.sliderListSecondary.get(i));
                            }
                            // The grid is configured on the RecyclerView before the adapter is
                            // attached, with the activity as both data owner and context.
                            SliderAdapter adapter = new SliderAdapter(activity.sliderItems, activity);
                            activity.imageList.setHasFixedSize(true);
                            // Three columns, vertical, no reverse layout.
                            activity.imageList.setLayoutManager(new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false));
                            activity.imageList.setAdapter(adapter);
                        } catch (JSONException | IndexOutOfBoundsException e) {
                            // Items appended before the failure stay in both the shared list and
                            // the activity's list.
                            e.printStackTrace();
                            activity.hideListShowBannerAd();
                        }
                    } else {
                        activity.hideListShowBannerAd();
                    }
                    return;
                }
        }
    }

    /**
     * Each constructor fixes kind to match its target's type; only 5 and 7 have their own switch
     * cases, and every other value falls to a default branch.
     */
    public j0_2(MediaPlayer$z target) {
        this.kind = 0;
        this.target = target;
    }

    public j0_2(AppServicesActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public j0_2(StaticNativeAd target) {
        this.kind = 9;
        this.target = target;
    }

    public j0_2(CountDownLatch target) {
        // Kind 6 has no case of its own; then() reaches the latch through its default branch.
        this.kind = 6;
        this.target = target;
    }

    public j0_2(ApiRequest target) {
        this.kind = 7;
        this.target = target;
    }

    public j0_2(NativeComponentHolder target) {
        this.kind = 4;
        this.target = target;
    }

    public j0_2(CriticalTask target) {
        this.kind = 1;
        this.target = target;
    }

    public j0_2(ReportingCoordinator target) {
        this.kind = 5;
        this.target = target;
    }

    public j0_2(ResultCallback target) {
        this.kind = 8;
        this.target = target;
    }

    @Override
    public Object execute() {
        // Delegates to the task's perform() and returns its result unchanged.
        return ((CriticalTask) target).perform();
    }
}
