/*
 * Callback contract for receiving a Throwable reported as a crash.
 */
package app.core;

public interface CrashListener {
  public abstract void onCrash(Throwable exception);
}
