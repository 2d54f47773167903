package app.core;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {
  public static BackgroundExecutor instance = new BackgroundExecutor();
  public final Handler handler;
  public BlockingQueue<Runnable> taskQueue;
  public static final BackgroundExecutor EMPTY = null;
  public static int cpuCount = Runtime.getRuntime().availableProcessors();
  public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
  // The pool is created on first use and works on this executor's own queue.
  public final xe.c_2<ThreadPoolExecutor> executor = h.c_2.h(
      () -> new ThreadPoolExecutor(cpuCount, cpuCount * 2, 1L, keepAliveUnit, this.taskQueue, BackgroundThreadFactory.INSTANCE));

  public BackgroundExecutor() {
    LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
    this.taskQueue = linkedBlockingQueue;
    HandlerThread handlerThread = new HandlerThread("GGBGThread");
    handlerThread.start();
    this.handler = new Handler(handlerThread.getLooper());
  }

  public final void post(ff.a_2<xe.l_2> action) {
    this.handler.post(() -> action.a());
  }
}
