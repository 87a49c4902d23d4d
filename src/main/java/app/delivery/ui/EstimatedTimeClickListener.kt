package app.delivery.ui

import android.view.View
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableEstimatedTime

class EstimatedTimeClickListener(val time: SelectableEstimatedTime, val clickListener: EstimatedTimeAdapter, holder: EstimatedTimeAdapter.EstimatedTimeViewHolder, val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Expired times ignore clicks. The position sent is the one captured when this listener
        // was built.
        if (!time.expiredTime) {
            clickListener.listener.onItemSelected(time, position)
        }
    }
}
