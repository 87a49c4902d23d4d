/*
 * Emits the time left until startMillis plus durationMillis as text, once per second, while
 * observers are active.
 */
package app.carrier.incoming

import androidx.lifecycle.LiveData
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timerTask

internal class CountdownTextLiveData(
    private val startMillis: Long,
    private val durationMillis: Int
) : LiveData<String>() {
    private var timer: Timer? = null

    /**
     * A UTC calendar makes Date(diff) read as a plain duration, with no local offset added to its
     * fields.
     */
    private val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    override fun onActive() {
        timer?.cancel()
        val timer = Timer()
        timer.scheduleAtFixedRate(
            timerTask {
                val diff = startMillis + durationMillis - System.currentTimeMillis()
                // Remaining time shown as mm:ss
                postValue(if (diff > 0) {
                    calendar.time = Date(diff)
                    // For example, a diff of 95000 ms gives 1 minute and 35 seconds, so "01:35";
                    // an hour or more shows only the minutes within the hour.
                    String.format("%02d:%02d", calendar[Calendar.MINUTE], calendar[Calendar.SECOND])
                } else {
                    "00:00"
                })
            },
            TimeUnit.SECONDS.toMillis(1),
            TimeUnit.SECONDS.toMillis(1)
        )
        this.timer = timer
    }

    override fun onInactive() {
        timer?.cancel()
        // Clearing the field means the next onActive starts a new Timer without cancelling a stale
        // one.
        timer = null
    }
}
