/*
 * Bottom-sheet dialog that lets the user pick categories or brands on two tabs and sends the
 * choice back to its parent fragment's view model. When the view is created, it copies the
 * parent's current filters into pending lists on its own view model. Taps on rows toggle ids in
 * those pending lists, and observers feed each change back to the adapters as selection state.
 * Switching tabs swaps the recycler's adapter and rebinds the apply button, so the button sends
 * only that tab's pending list and then closes the dialog.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.DialogStockFilterBinding
import app.carrier.viewmodel.CatalogViewModel
import app.carrier.viewmodel.HomeSection
import app.carrier.viewmodel.PackStockViewModel
import app.contract.Marker
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Main filter dialog.
 */
class StockFilterDialog : BottomSheetDialogFragment(),
    CategoryListAdapter.OnCategorySelectedListener,
    BrandFilterAdapter.BrandFilterListener, Marker
{
    // Set in onCreateView; everything in onViewCreated reads it, so it must not be used before the
    // view exists.
    private lateinit var binding: DialogStockFilterBinding
    // The lists shown on the two tabs, refreshed by TabRefreshListener.
    lateinit var categories: CategoryListAdapter
    lateinit var brands: BrandFilterAdapter

    // Must be injected before either lazy view model is first read, which happens in
    // onViewCreated.
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    //Filter ViewModel
    private val filterViewModel by viewModels<CatalogViewModel>(
        factoryProducer = { viewModelFactory })

    // ViewModel of the parent fragment.
    private val optionsViewModel: PackStockViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory } )

    /**
     * On Category selection
     */
    override fun onCategorySelected(categoryId: String) {
        // Toggles the id: a present id is removed and an absent one is appended. For example, [a,
        // b] with b tapped gives [a], and [a] with c tapped gives [a, c]. If the pending list is
        // null, it stays null; onViewCreated sets it to a list first.
        val categories = filterViewModel.pendingCategories.value
        if (categories != null && categories.contains(categoryId)) {
            filterViewModel.pendingCategories.value = (categories - categoryId)
        } else {
            filterViewModel.pendingCategories.value = categories?.plus(categoryId)
        }
    }

    /**
     * On Brand selection
     */
    override fun onBrandSelected(brandId: String) {
        // Same toggle as for categories, applied to the pending brand ids; a null list stays null.
        val brands = filterViewModel.pendingBrands.value
        if (brands != null && brands.contains(brandId)) {
            filterViewModel.pendingBrands.value = (brands - brandId)
        } else {
            filterViewModel.pendingBrands.value = brands?.plus(brandId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here because the dialog style has to be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentExpanded)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DialogStockFilterBinding.inflate(layoutInflater, container, false)
        // Closing never calls applyFilters, so pending picks do not reach the parent.
        binding.imgClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //Initialize the pending values
        filterViewModel.run {
            // The parent's filters seed both the committed and the pending lists, with null read
            // as empty. This keeps the pending lists non-null when the toggles run.
            val categories = optionsViewModel.basicPackFilter.value ?: emptyList()
            val brands = optionsViewModel.packFilter.value ?: emptyList()
            categoryFilter.value = categories
            pendingCategories.value = categories
            brandFilter.value = brands
            pendingBrands.value = brands
        }

        //Create the paged adapter of the filter
        val categoryAdapter = CategoryListAdapter(this).also { categories = it }
        categoryAdapter.run {
            // Marks the seeded ids before the first page arrives.
            this.setSelectedCategories(filterViewModel.pendingCategories.value)
        }

        //Observe the changes on categories
        filterViewModel.run {
            // submitData suspends while it collects the paged data, so each result is submitted in
            // a coroutine tied to the view's lifecycle.
            categories.observe(viewLifecycleOwner) { result ->
                viewLifecycleOwner.lifecycleScope.launch { categoryAdapter.submitData(result) }
            }
        }

        //Create the brand filter adapter
        val brandAdapter = BrandFilterAdapter(this).also { brands = it }
        brandAdapter.run {
            //Set the selected state of the items
            this.setSelectedBrands(filterViewModel.pendingBrands.value)
        }
        filterViewModel.brands.observe(viewLifecycleOwner) { result ->
            viewLifecycleOwner.lifecycleScope.launch { brandAdapter.submitData(result) }
        }

        //Observe the loading states of both adapters
        brandAdapter.addLoadStateListener {
            // Both adapters drive the same refresh spinner, so the state reported last by either
            // one decides what is shown.
            binding.swipeRefresh.isRefreshing =
                it.refresh is LoadState.Loading ||
                it.append is LoadState.Loading
        }
        categoryAdapter.addLoadStateListener {
            binding.swipeRefresh.isRefreshing =
                it.refresh is LoadState.Loading ||
                it.append is LoadState.Loading
        }

        //Refresh according to the current tab
        filterViewModel.run {
            // Each tab change replaces the pull-to-refresh listener, so a swipe refreshes the list
            // for the tab now shown.
            tab.observe(viewLifecycleOwner) { tab ->
                binding.swipeRefresh.setOnRefreshListener(TabRefreshListener(this@StockFilterDialog, tab))
            }
        }

        //when the pending categories have changed also make the selection on the adapter
        filterViewModel.pendingCategories.observe(viewLifecycleOwner, Observer(categoryAdapter::setSelectedCategories))

        //when the pending brands have changed also make the selection on the adapter
        filterViewModel.pendingBrands.observe(viewLifecycleOwner, Observer(brandAdapter::setSelectedBrands))

        //set the visibility on the main filter
        filterViewModel.run {
            // Outside the home tab, the list and the apply button show and the option group hides;
            // on the home tab it is the reverse.
            notHomeTab.observe(viewLifecycleOwner) { notHome ->
                binding.swipeRefresh.visibility = if(notHome) View.VISIBLE else View.GONE
                binding.btnApplyFilters.visibility = if(notHome) View.VISIBLE else View.GONE
                binding.groupOptions.visibility = if(notHome) View.GONE else View.VISIBLE
            }
        }

        //Change the filter to the selected. ( Category )
        binding.txtCategories.setOnClickListener {
            //Change the titles
            binding.txtTitle.setText(R.string.filter_by_category)
            //Change the current shown adapter
            binding.recycler.adapter = categoryAdapter
            //Change the tab
            filterViewModel.tab.value = HomeSection.CATEGORIES
            // The apply handler is set only after a tab label is tapped, and each tap rebinds it.
            // An empty or null pending list is sent as null; for example, pending [] gives
            // applyFilters(categories = null).
            binding.btnApplyFilters.setOnClickListener {
                optionsViewModel.applyFilters(categories = filterViewModel.pendingCategories.value.takeIf { !it.isNullOrEmpty() })
                this@StockFilterDialog.dismiss()
            }
        }

        binding.txtBrands.setOnClickListener {
            //Change the titles
            binding.txtTitle.setText(R.string.filter_by_brand)
            //Chage the current shown adapter
            binding.recycler.adapter = brandAdapter
            //Change the current tab
            filterViewModel.tab.value = HomeSection.BRANDS
            binding.btnApplyFilters.setOnClickListener {
                // Only brands are passed from this tab; the pending category list is not sent.
                optionsViewModel.applyFilters(brands = filterViewModel.pendingBrands.value.takeIf { !it.isNullOrEmpty() })
                this@StockFilterDialog.dismiss()
            }
        }

        // Warning about deleting the filters
        filterViewModel.showHomeFilter.observe(viewLifecycleOwner) {
            binding.txtWarningDeleteFilters.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Clear filters option
        filterViewModel.showOtherFilter.observe(viewLifecycleOwner) {
            binding.txtClearFilters.visibility = if (it) View.VISIBLE else View.GONE
        }

        filterViewModel.showFilterButton.observe(viewLifecycleOwner) {
            // The button stays disabled while this flag is false, whichever apply handler is
            // bound.
            binding.btnApplyFilters.isEnabled = it
        }

        // Clear all filter
        binding.txtClearFilters.setOnClickListener {
            filterViewModel.run {
                // Clearing only empties the pending lists. The observers then unselect every row,
                // and nothing reaches the parent until apply is tapped.
                pendingBrands.value = emptyList()
                pendingCategories.value = emptyList()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
