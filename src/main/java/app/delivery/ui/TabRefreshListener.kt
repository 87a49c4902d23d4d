/*
 * Reloads the list behind the tab where swipe-to-refresh was pulled. The tab is fixed at
 * construction and picks either the dialog's brands or its categories.
 */
package app.delivery.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.carrier.viewmodel.HomeSection

class TabRefreshListener(
    private val listener: StockFilterDialog,
    private val tab: HomeSection): SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        when(tab){
            HomeSection.BRANDS -> {
                listener.brands.refresh()
            }
            HomeSection.CATEGORIES -> {
                listener.categories.refresh()
            }
            // The home tab shows no list.
            HomeSection.HOME -> Unit
        }
    }
}
