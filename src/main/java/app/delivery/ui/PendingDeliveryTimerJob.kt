/*
 * Drives one pending-delivery row's countdown from the holder's start time and timeout. It
 * recolours the ring and the label by the share of time left and cancels the given scope when that
 * share reaches zero.
 */
package app.delivery.ui

import androidx.core.content.ContextCompat
import com.wabi.carrier.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

// Refreshes the countdown ring and label once per second until the assignment time runs out.
class PendingDeliveryTimerJob(private val holder : PendingDeliveryAdapter.PendingViewHolder) {
    suspend fun run(scope : CoroutineScope) {
        // Without a start time or a timeout, the countdown never starts.
        val startAt : Long = holder.startAt ?: return
        val assignmentTimeout : Long = holder.assignmentTimeout ?: return
        // The loop runs at most assignmentTimeout times, one second apart, so it also ends if the
        // scope is never cancelled.
        for (second in 0 until assignmentTimeout.toInt()) {
            // difference is minus the whole seconds since startAt. For example, a timeout of 60
            // with 15 s elapsed gives timeLeft 45 and percent 75, which is green. At 20 s left the
            // percent is 33, which is orange.
            val difference = (startAt - System.currentTimeMillis()) / 1000
            val timeLeft = assignmentTimeout + difference
            val percent : Int = if(timeLeft > 0){
                ((timeLeft * 100) / assignmentTimeout).toInt()
            }else{
                0
            }
            holder.progressDrawable.level = percent
            holder.progressDrawable.invalidateSelf()
            val colorId  = when {
                percent > 50 -> R.color.green_3ad503
                percent > 25 -> R.color.orange_ffb725
                else -> R.color.red_f26868
            }
            holder.progressDrawable.paint.color = ContextCompat.getColor(holder.itemView.context, colorId)
            holder.txtButton.setTextColor(ContextCompat.getColor(holder.itemView.context, colorId))
            if(percent == 0){
                scope.cancel()
            }
            delay(1000L)
        }
    }
}
