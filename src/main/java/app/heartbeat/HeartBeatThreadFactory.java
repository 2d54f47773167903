/*
 * Thread factory that gives every thread it creates the same fixed name and changes no other
 * setting.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

/**
 * Creates the threads named 'heartbeat-information-executor'.
 */
public final class HeartBeatThreadFactory implements ThreadFactory {

    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "heartbeat-information-executor");
    }
}
