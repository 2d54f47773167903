/*
 * For a given tag, checks whether a heartbeat was already recorded today, both for that tag and
 * for the shared "fire-global" tag, and folds the two answers into a code from 1 to 4. The store
 * behind it is built lazily from the context and reached through a Provider on each call.
 */
package app.heartbeat;

import android.content.Context;

import components.Lazy;

import javax.inject.Provider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *  Implementation of {@link HeartBeatInfo}.
 */
public class HeartBeatInfoImpl implements HeartBeatInfo {

    public static final int CORE_POOL_SIZE = 0;

    public Provider<HeartBeatStore> heartBeatStore;

    public HeartBeatInfoImpl(
            Context context,
            Set<HeartBeatListener> heartBeatListeners) {
        Lazy<HeartBeatStore> heartBeat = new Lazy<>(() -> new HeartBeatStore(context));
        // The executor is created but not kept.
        new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                1,  // max pool size.
                30,  // keep alive.
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                HeartBeatThreadFactory.INSTANCE);
        this.heartBeatStore = heartBeat;
    }

    @Override
    public int heartBeatCode(String heartBeatTag) {
        long now = System.currentTimeMillis();

        // Both checks use the same timestamp, so they compare against the same day. Example: if
        // the tag was already seen today but the global tag was not, the per-tag check gives
        // false, the global check gives true, and the code is 3.
        boolean isPerSdkTagNew = this.heartBeatStore.get().recordHeartBeat(heartBeatTag, now);

        boolean isGlobalTagNew;
        HeartBeatStore store = this.heartBeatStore.get();

        synchronized (store) {
            isGlobalTagNew = store.recordHeartBeat("fire-global", now);

        }

        // 4: both tags new, 3: only the global tag new, 2: only this tag new, 1: none new.
        if (isPerSdkTagNew && isGlobalTagNew) {
            return 4;
        } else if (isGlobalTagNew) {
            return 3;
        } else if (isPerSdkTagNew) {
            return 2;
        } else {
            return 1;
        }

    }
}
