/*
 * A screen that shows packs in a paged list and lets the user switch each pack's availability on
 * or off. onCreateView inflates the binding, maps tab choices to the view model's current list
 * filter, and creates the PackAdapter, whose load states and swipe-to-refresh drive the refresh
 * spinner. onViewCreated then observes the view model's LiveData for packs, carrier, basic-pack
 * counts and contract text, and feeds them to the views and the adapter. Toggles made in the
 * adapter come back through onPackSelected, which asks the view model to change the pack and
 * reacts to the result. binding and adapter are lateinit and set in onCreateView, which the
 * fragment lifecycle runs before onViewCreated.
 */
package app.delivery.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.carrier.viewmodel.PackStockViewModel
import app.carrier.viewmodel.StockViewFilter
import app.contract.Marker
import app.extensions.data
import app.extensions.show
import app.graphql.Result
import app.timer.SupportClickListener
import app.ui.ErrorDialogFragment
import app.ui.loading.LoadingDialogFragment
import com.google.android.material.tabs.TabLayout
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentManageStockBinding
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class ManageStockFragment : Fragment(), Marker, PackAdapter.PackSelectionListener {
    private lateinit var binding: FragmentManageStockBinding
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsHelper: EventTracker
    internal lateinit var adapter: PackAdapter
    private var progressJob: Job? = null
    private var snackbarJob: Job? = null
    private val viewModel: PackStockViewModel by viewModels { viewModelFactory }
    private lateinit var alertDisplayer: LoadingDialogFragment

    /**
     * The tracked flag is the negation of enable, so enabling a pack sends false. The result is
     * observed with the fragment itself as lifecycle owner, and every selection adds another
     * observer to the LiveData that modifyPackAvailability returns.
     */
    override fun onPackSelected(enable: Boolean, packId: String, sku: String) {
        val action = !enable

        analyticsHelper.trackEvent(EventFactory.stockProductEnable(action, sku))

        val stockDialog = viewModel.modifyPackAvailability(enable, packId)

        stockDialog.observe(this, Observer {
            // Errors whose message contains "INVALID_MINIMUM_STOCK" open no dialog here, while any
            // other error shows the generic error dialog. Unauthorized sends the user to the login
            // activity.
            if (it is Result.Error && !it.message.contains("INVALID_MINIMUM_STOCK")) {
                ErrorDialogFragment.show(parentFragmentManager)
            } else if (it is Result.Unauthorized) {
                startActivity(
                    Intent(
                        this@ManageStockFragment.requireContext(),
                        CarrierLoginActivity::class.java
                    )
                )
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The loading dialog is shown and hidden by isLoadingTrigger, bound to the view's
        // lifecycle and the parent fragment manager.
        alertDisplayer = LoadingDialogFragment()
        alertDisplayer.observeLoading(
            viewModel.isLoadingTrigger,
            viewLifecycleOwner,
            parentFragmentManager
        )
        viewModel.packs.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                // submitData is a suspending call, so it runs in the view lifecycle scope and is
                // cancelled when the view is destroyed.
                adapter.submitData(it)
            }
        }
        binding.imgOnlyBasics.setOnClickListener {
            // A null value counts as false, so the first tap sets the filter to true.
            viewModel.showOnlyBasics.value = !(viewModel.showOnlyBasics.value ?: false)
        }
        viewModel.carrier.observe(viewLifecycleOwner) {
            binding.imgContactSupport.setOnClickListener(SupportClickListener(it))
            // storeId and enableSugestPrice change only when the carrier result holds data.
            // Otherwise the adapter keeps its earlier values.
            it.data()?.let { carrier ->
                adapter.storeId = carrier.id
                adapter.enableSugestPrice = carrier.storeAdministrator
            }
        }
        viewModel.showOnlyBasics.observe(viewLifecycleOwner) {
            binding.imgOnlyBasics.setImageResource(if (it) R.drawable.ic_check_on else R.drawable.ic_check_off)
        }
        viewModel.hasBasicPacksChanged.observe(viewLifecycleOwner) {
            if (it) {
                binding.groupBasicPacksProgress.visibility = View.VISIBLE
                // Cancelling the earlier job restarts the 3 second timer. With repeated changes,
                // the group stays visible until 3 seconds after the last one.
                progressJob?.cancel()
                progressJob = viewLifecycleOwner.lifecycleScope.launch {
                    // hide the progress group again after a short while
                    delay(3000)
                    binding.groupBasicPacksProgress.visibility = View.GONE
                }
            }
        }
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            if (it) {
                binding.snackbarMinimumStock.visibility = View.VISIBLE
                // The same restart rule applies here: each refresh that reports true keeps the
                // minimum stock message up for another 3 seconds.
                snackbarJob?.cancel()
                snackbarJob = viewLifecycleOwner.lifecycleScope.launch {
                    // hide the minimum stock message again after a short while
                    delay(3000)
                    binding.snackbarMinimumStock.visibility = View.GONE
                }
            }
        }
        viewModel.storeQuantities.observe(viewLifecycleOwner) { quantity ->
            binding.progressbar.apply {
                // Yellow until the enabled count is above the minimum. With a minimum of 5, counts
                // up to 5 are yellow and 6 or more are green.
                val tint = if (quantity.totalEnabledBasicPacks < (quantity.minimumBasicPacks + 1)) {
                    R.color.yellow_f7bc01
                } else {
                    R.color.green_67c167
                }
                // progressTintList exists only from API 21, so older devices keep the default
                // tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    progressTintList = ContextCompat.getColorStateList(context, tint)
                }
            }
            // max is set before progress so that the new count is not clamped against the previous
            // maximum.
            binding.progressbar.max = quantity.totalBasicPacks
            binding.progressbar.progress = quantity.totalEnabledBasicPacks
            binding.txtRange.text =
                "${quantity.totalEnabledBasicPacks}/${quantity.totalBasicPacks}"
        }
        // A null contract falls back to the generic explanation text, and the minimum-stock and
        // minimum-quantity labels keep their earlier text.
        viewModel.contract.observe(viewLifecycleOwner) { contract ->
            contract?.let {
                binding.snackbarMinimumStock.text =
                    getString(R.string.alert_not_disable_basic_pack, it.minimumBasicPacks)
                binding.txtMinimumQuantity.text =
                    getString(R.string.minimum_quantity_basic_pack, it.minimumBasicPacks)
                binding.txtMinimumBasicPacksAlert.text = getString(
                    R.string.desc_minimum_basic_packs_alert,
                    it.minimumBasicPacks,
                    it.name
                )
            } ?: run {
                binding.txtMinimumBasicPacksAlert.setText(R.string.basic_products_explanation)
            }
        }
        // The adapter's load state listener writes the same swipe refresh state, so whichever
        // update arrives last decides the spinner.
        viewModel.isLoadingPacks.observe(viewLifecycleOwner, binding.swipe::setRefreshing)
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is false only at the top of the list. The alert is shown
                // there and checked again each time the scroll state changes.
                binding.groupMinimumBasicPacksAlert.visibility =
                    if (recyclerView.canScrollVertically(-1)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManageStockBinding.inflate(inflater, container, false)
        binding.swipe.setColorSchemeResources(R.color.colorPrimary)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 shows all packs, tab 1 shows available packs, and any other position shows
                // unavailable ones. The chosen filter's event is tracked through the view model's
                // analyticsHelper.
                viewModel.currentList.value = when (tab.position) {
                    INITIAL_TAB -> StockViewFilter.ALL
                    1 -> StockViewFilter.AVAILABLE
                    else -> StockViewFilter.UNAVAILABLE
                }.also {
                    viewModel.analyticsHelper.trackEvent(it.trackingEvent())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        binding.imgFilter.setOnClickListener {
            StockFilterDialog().show(childFragmentManager)
        }
        // The fragment passes itself as the selection listener, so pack toggles in the list arrive
        // in onPackSelected.
        adapter = PackAdapter(parentFragmentManager, this@ManageStockFragment)
        binding.recycler.adapter = adapter
        adapter.addLoadStateListener {
            // The spinner stays on while either the first load or a page append is loading.
            binding.swipe.isRefreshing =
                it.refresh is LoadState.Loading || it.append is LoadState.Loading
        }
        binding.swipe.setOnRefreshListener {
            // Refreshing reloads the paged data from the start.
            adapter.refresh()
        }
        return binding.root
    }

    companion object {
        /**
         * The first tab, which maps to the unfiltered list.
         */
        private const val INITIAL_TAB = 0
    }
}
