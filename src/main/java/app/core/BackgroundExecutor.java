/*
 * Offers two ways to run work off the main thread: a dedicated looper thread that post feeds, and
 * a thread pool built on first access whose core size is the processor count and whose maximum is
 * twice that. The pool takes its tasks from taskQueue, which the constructor assigns before the
 * pool can first be requested.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {
  /**
   * Created when the class loads, which also starts its handler thread.
   */
  public static BackgroundExecutor instance = new BackgroundExecutor();
  public final Handler handler;
  public BlockingQueue<Runnable> taskQueue;
  public static final BackgroundExecutor EMPTY = null;
  public static int cpuCount = Runtime.getRuntime().availableProcessors();
  public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
  // The pool is created on first use and works on this executor's own queue.
  public final kotlin.Lazy<ThreadPoolExecutor> executor = kotlin.LazyKt.lazy(
      () -> new ThreadPoolExecutor(cpuCount, cpuCount * 2, 1L, keepAliveUnit, this.taskQueue, BackgroundThreadFactory.INSTANCE));

  public BackgroundExecutor() {
    this.taskQueue = new LinkedBlockingQueue<>();
    HandlerThread handlerThread = new HandlerThread("GGBGThread");
    handlerThread.start();
    this.handler = new Handler(handlerThread.getLooper());
  }

  /**
   * Actions run one at a time, in posting order, on the handler thread.
   */
  public final void post(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
    this.handler.post(() -> action.invoke());
  }
}
