/*
 * CountDownTimer that forwards its callbacks to a PausableCountDownTimer; on each tick it first
 * stores the time left on the owner, so a later pause and resume can continue from that point.
 */
package app.core;

import android.os.CountDownTimer;

public final class TimerTickDelegate extends CountDownTimer {
  public final PausableCountDownTimer owner;

  public TimerTickDelegate(PausableCountDownTimer pausableCountDownTimer, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.owner = pausableCountDownTimer;
  }

  @Override
  public void onFinish() {
    this.owner.onFinish();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    this.owner.millisRemaining = millisUntilFinished;
    this.owner.onTick(millisUntilFinished);
  }
}
