/*
 * Uncaught exception handler that only logs the error together with the name of the thread it was
 * built for.
 */
package app.core;

import logging.Logger;

public final class ThreadCrashLogger implements Thread.UncaughtExceptionHandler {
  public final Thread thread;

  public ThreadCrashLogger(Thread thread) {
    this.thread = thread;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable error) {
    Logger.error("BckThFa", this.thread.getName() + " encountered an error: ", error);
  }
}
