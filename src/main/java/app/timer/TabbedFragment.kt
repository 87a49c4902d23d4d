/*
 * Base for screens that show a title above a two-page ViewPager2 with tabs. Subclasses supply the
 * title, each tab's title and each page's fragment. The adapter passes page creation to the
 * subclass, and TabLayoutMediator keeps tab labels and pages in step.
 */
package app.timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.wabi.carrier.R

abstract class TabbedFragment : Fragment() {
    abstract fun getTitleRes(): Int
    /**
     * Only ever called with positions 0 and 1, because the adapter reports two items.
     */
    abstract fun getPageTitleRes(position: Int): Int
    abstract fun createFragment(position: Int): Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_view_pager, container, false)

        val viewPager = view.findViewById<ViewPager2>(R.id.viewpager)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)

        view.findViewById<TextView>(R.id.txt_title).setText(getTitleRes())

        // Passing this fragment ties the pages to its child fragment manager and lifecycle, so
        // pages are recreated through createFragment after state is restored.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            // The qualified call is required because a plain createFragment here would resolve to
            // this override itself and recurse.
            override fun createFragment(position: Int) = this@TabbedFragment.createFragment(position)
        }

        // attach() must come after the adapter is set, because the mediator reads the adapter to
        // build one tab per page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getString(getPageTitleRes(position))
        }.attach()

        return view
    }
}
