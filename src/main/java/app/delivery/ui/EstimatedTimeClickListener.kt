package app.delivery.ui

import android.view.View
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableEstimatedTime

class EstimatedTimeClickListener(val time: SelectableEstimatedTime, val clickListener: EstimatedTimeAdapter, private val holder: EstimatedTimeAdapter.EstimatedTimeViewHolder, val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Expired times ignore clicks. The position sent is the holder's current adapter position,
        // or the one captured when this listener was built if the holder has none.
        if (!time.expiredTime) {
            val currentPosition = holder.bindingAdapterPosition.takeIf { it >= 0 } ?: position
            clickListener.listener.onItemSelected(time, currentPosition)
        }
    }
}
