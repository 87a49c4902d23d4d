package app.delivery.ui

import android.view.View
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrierCancellationReason

/**
 * Reports the reason, and the position fixed when this listener was created, to the owner's
 * listener.
 */
class RejectionCauseClickListener(private val reason: SelectableCarrierCancellationReason, private val owner: RejectedOptionsAdapter, holder: RejectedOptionsAdapter.OptionViewHolder, private val position: Int) : View.OnClickListener {
    /**
     * Main callback for the View listener.
     *
     * @param view The view that was clicked
     */
    override fun onClick(view: View?) {
        owner.listener.onOptionClicked(reason, position)
    }
}
