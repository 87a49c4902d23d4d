/*
 * Wraps a no-argument lambda as a SwipeRefreshLayout listener and runs it on each refresh.
 */
package app.delivery.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val callback: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        callback()
    }

}
