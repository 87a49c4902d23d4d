/*
 * Copies each emitted Long into the timer's startTime. While that value is null, the timer's
 * once-a-second task skips publishing.
 */
package app.timer;

import androidx.lifecycle.Observer;

public final class TimerObserver implements Observer<Long> {
  public final ElapsedTimerViewModel timer;

  public TimerObserver(ElapsedTimerViewModel timer) {
    this.timer = timer;
  }

  @Override
  public final void onChanged(Long value) {
    timer.startTime= value;
  }
}
