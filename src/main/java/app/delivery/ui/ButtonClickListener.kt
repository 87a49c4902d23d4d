/*
 * Opens the filter options of the given dialog whenever the view is tapped.
 */
package app.delivery.ui

import android.view.View

class ButtonClickListener(private val target : DeliveryFiltersDialog): View.OnClickListener{
    override fun onClick(v: View) {
        target.showFilterOptions()
    }
}
