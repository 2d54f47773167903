/*
 * Creates the pool's worker threads, naming them GGBackground1, GGBackground2 and so on, at top
 * priority, logging each creation and attaching a handler that logs uncaught errors.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

import logging.Logger;

public final class BackgroundThreadFactory implements ThreadFactory {
  public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();
  public static int threadCounter = 1;

  @Override
  public Thread newThread(Runnable r) {
    Thread thread = new Thread(r);
    thread.setName("GGBackground" + threadCounter);
    thread.setPriority(Thread.MAX_PRIORITY);
    Logger.debug("BckThFa", thread.getName() + " created");
    thread.setUncaughtExceptionHandler(new ThreadCrashLogger(thread));
    threadCounter++;
    return thread;
  }
}
