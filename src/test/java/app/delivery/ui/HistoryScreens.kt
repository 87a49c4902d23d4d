package app.delivery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.wabi.carrier.R

// The steps a user takes on the history and metrics screens, shared by their tests.

/** The store administrator Ana starts the app, which routes her home, and opens the metrics tab. */
internal fun AppHarness.adminMetricsTab(): HomeActivity {
    signIn("5550000001", "ANA111")
    launch(MainActivity::class.java)
    return await("home") { follow() as? HomeActivity }.also { openMetricsTab(it) }
}

/** Taps the bottom bar's metrics tab; it shows, with its listener set, once the carrier is loaded. */
internal fun AppHarness.openMetricsTab(home: HomeActivity) =
    await("the metrics tab") { home.findViewById<View>(R.id.metrics)?.takeIf { it.isShown } }.performClick()

/** The fragment of type [T] the activity shows, at any depth, once its view is up. */
internal inline fun <reified T : Fragment> AppHarness.shown(activity: FragmentActivity): T =
    await(T::class.java.simpleName) { activity.supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.view != null } }

internal fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** Taps [root] or, given [text], the row under [root] that shows it, once it shows. */
internal fun AppHarness.tap(root: View, text: String? = null) {
    var view = await(text ?: "a view") { find(root) { text == null && it.isShown || it is TextView && it.isShown && it.text.toString() == text } }
    while (text != null && !view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view else
    (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

/**
 * Pulls [layout] down: the spinner shows and its listener runs. (On a device the pull's end animation calls the
 * listener; Robolectric draws no views, so that animation never ends.)
 */
internal fun pullToRefresh(layout: SwipeRefreshLayout) {
    layout.isRefreshing = true
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
