package app.delivery.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.carrier.viewmodel.HomeSection

class TabRefreshListener(
    private val listener: StockFilterDialog.RefreshListener,
    private val tab: HomeSection): SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        // Only the list behind this listener's tab is refreshed, so each tab needs its own
        // listener.
        when(tab){
            HomeSection.BRANDS -> {
                listener.brands.f()
            }
            HomeSection.CATEGORIES -> {
                listener.categories.f()
            }
        }
    }
}
