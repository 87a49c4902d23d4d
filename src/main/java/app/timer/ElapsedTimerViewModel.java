package app.timer;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ElapsedTimerViewModel extends MediatorLiveData<String> {

    /**
     * Must be epoch milliseconds, since ticks subtract it from the current wall-clock time.
     */
    public Long startTime;

    public ElapsedTimerViewModel(LiveData<Long> source) {
        super();
        postValue("");
        addSource(source, new TimerObserver(this));
    }


    public Timer timer;

    // Publishes the time elapsed since startTime as HH:mm:ss once a second.
    @Override
    public void onActive() {
        super.onActive();

        // A repeated onActive() call must not leave two timers publishing.
        if (timer != null)
            timer.cancel();

        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (startTime == null) return;
                // For example, 3725 s gives 62 minutes, 1 hour, 2 minutes and 5 seconds, so
                // "01:02:05". Hours never wrap at 24.
                long diff = (new Date().getTime() - startTime) / 1000;
                int minutes = (int) (diff / 60);
                int hours = minutes / 60;
                minutes = minutes % 60;
                int seconds = (int) (diff - (hours * 60 + minutes) * 60);
                ElapsedTimerViewModel.this.postValue(String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds));
            }

        }, 1000, 1000);
    }

    @Override
    public void onInactive() {
        super.onInactive();

        if (timer != null) {
            // A cancelled Timer cannot be rescheduled, so onActive() always creates a new one.
            timer.cancel();
        }
    }
}
