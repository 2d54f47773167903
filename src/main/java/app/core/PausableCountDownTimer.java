/*
 * Wraps an Android CountDownTimer so it can be paused and resumed. A TimerTickDelegate records the
 * time left on every tick; pause cancels it, and resume builds a new delegate for that remaining
 * time with the same interval. Subclasses receive onTick and onFinish through the delegate.
 */
package app.core;

import android.os.CountDownTimer;
import android.util.Log;

import logging.Logger;

public abstract class PausableCountDownTimer {
  public CountDownTimer countDownTimer;
  public final long intervalMillis;
  public boolean isRunning;
  public long millisRemaining;

  public PausableCountDownTimer(long millisInFuture, long countDownInterval) {
    this.intervalMillis = countDownInterval;
    // -1 means no tick has been recorded yet, and while it holds that value resume does nothing.
    this.millisRemaining = -1L;
    this.countDownTimer = new TimerTickDelegate(this, millisInFuture, countDownInterval);
  }

  /**
   * Clears the recorded time, so resume stays inert until a new tick records it again.
   */
  public final void reset() {
    this.millisRemaining = -1L;
    this.countDownTimer.cancel();
  }

  public final void pause() {
    this.countDownTimer.cancel();
    this.isRunning = false;
    Log.d("PausableCountDownTimer", "Timer paused with " + this.millisRemaining + " remaining, Interval at " + this.intervalMillis);
  }

  public final void resume() {
    boolean canResume = false;
    // Resumes only when a tick has recorded time left and the timer is stopped; for example,
    // paused at 4200 ms left, the new timer counts down from 4200 ms.
    if (this.millisRemaining > 0 && !this.isRunning) {
      canResume = true;
    }
    if (canResume) {
      this.isRunning = true;
      Log.d("PausableCountDownTimer", "Timer resuming with " + this.millisRemaining + " remaining, Interval at " + this.intervalMillis);
      this.countDownTimer = new TimerTickDelegate(this, this.millisRemaining, this.intervalMillis);
      start();
    }
  }

  public abstract void onFinish();

  public abstract void onTick(long millisUntilFinished);

  public final PausableCountDownTimer start() {
    Logger.debug("PausableCountDownTimer", "Timer starting");
    this.countDownTimer.start();
    this.isRunning = true;
    return this;
  }
}
