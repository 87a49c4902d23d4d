/*
 * Emits the milliseconds left until startMillis plus durationMillis, recomputed every 250 ms on a
 * background timer while the LiveData has active observers.
 */
package app.carrier.incoming

import androidx.lifecycle.LiveData
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timerTask

internal class CountdownLiveData(
    private val startMillis: Long,
    private val durationMillis: Int
) : LiveData<Int>() {
    private var timer: Timer? = null

    override fun onActive() {
        timer?.cancel()
        val timer = Timer()
        timer.scheduleAtFixedRate(
            timerTask {
                // For example, with a start of 10000, a duration of 30000 and a current time of
                // 25000, the value is 15000.
                val diff = startMillis + durationMillis - System.currentTimeMillis()
                // Once the deadline passes, nothing is posted, so observers keep the last positive
                // value.
                if (diff > 0) {
                    postValue(diff.toInt())
                }
            },
            TimeUnit.MILLISECONDS.toMillis(250),
            TimeUnit.MILLISECONDS.toMillis(250)
        )
        this.timer = timer
    }

    override fun onInactive() {
        timer?.cancel()
    }
}
