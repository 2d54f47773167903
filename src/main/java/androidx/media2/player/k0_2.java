/*
 * A two-field callback object serves four interfaces, and each method casts first and second to
 * the pair that method expects. Which constructor built it decides which method can safely be
 * called; a mismatched call throws ClassCastException. Its jobs are checking for stored events per
 * context, starting an app update flow, forwarding a deferred provider to two handlers in turn,
 * and reporting changed tracks to a player callback.
 */
package androidx.media2.player;

import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.media2.common.SessionPlayer;

import com.melsalix.com.Activities.MainActivity;

import java.util.List;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.android.play.core.tasks.OnSuccessListener;
import persistence.EventStore;
import transport.EventContext;

public final class k0_2
        implements MediaPlayer.j0_2,
        EventStore.DatabaseFunction,
        Deferred.DeferredHandler,
        OnSuccessListener {

    public final Object first;
    public final Object second;

    @Override
    public Object apply(Object databasePointer) {
        EventStore store = (EventStore) this.first;
        EventContext context = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) databasePointer;
        // A context with no id returns FALSE without querying. Otherwise a one-row existence query
        // runs; for example, context id 42 with at least one stored event gives TRUE.
        Long contextId = store.getContextId(database, context);
        Boolean hasEvents;
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            Cursor cursor = store.getDatabase()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }

    @Override
    public void onSuccess(Object result) {
        MainActivity activity = (MainActivity) this.first;
        AppUpdateManager updateManager = (AppUpdateManager) this.second;
        AppUpdateInfo info = (AppUpdateInfo) result;
        // Both availability 2 and a non-null intent for update type 1 are needed before the flow
        // starts; type 1 and request code 5000 are then passed to startUpdateFlow.
        if (info.availability == 2 && info.getUpdateIntent(AppUpdateOptions.of(1)) != null) {
            try {
                updateManager.startUpdateFlow(info, 1, activity, 5000);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only printed, and nothing retries it.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;
        // Both handlers get the same provider, first before second; an exception from the first
        // keeps the second from running.
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    @Override
    public void e(SessionPlayer.a_2 player) {
        MediaPlayer.e0_2 notifier = (MediaPlayer.e0_2) this.first;
        List tracks = (List) this.second;
        // Reports the new track list to the callback, with the notifier's outer player as the
        // source.
        player.onTracksChanged(notifier.this$0, tracks);
    }

    public k0_2(MediaPlayer.e0_2 first, List second) {
        this.first = first;
        this.second = second;
    }

    public k0_2(MainActivity first, AppUpdateManager second) {
        this.first = first;
        this.second = second;
    }

    public k0_2(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
        this.first = first;
        this.second = second;
    }
}
