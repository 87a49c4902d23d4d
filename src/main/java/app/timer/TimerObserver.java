package app.timer;

import i.q.c0;

public final class TimerObserver implements c0<Long> {
  public final ElapsedTimerViewModel timer;

  public TimerObserver(ElapsedTimerViewModel timer) {
    this.timer = timer;
  }

  @Override
  public final void a(Long value) {
    // Each value overwrites startTime; null makes timer ticks publish nothing.
    timer.startTime= value;
  }
}
