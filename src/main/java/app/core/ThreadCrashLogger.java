package app.core;

import logging.Logger;

public final class ThreadCrashLogger implements Thread.UncaughtExceptionHandler {
  public final Thread thread;

  public ThreadCrashLogger(Thread thread) {
    this.thread = thread;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable th) {
    Thread thread2 = this.thread;
    Logger.error("BckThFa", thread2.getName() + " encountered an error: ", th);
  }
}
