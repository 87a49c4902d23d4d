/*
 * Adapts a lambda to SwipeRefreshLayout's listener and calls it on every pull-to-refresh.
 */
package app.delivery.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshCallbackListener(private val refreshCallback: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        refreshCallback()
    }
}
