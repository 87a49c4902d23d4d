/*
 * Runs the carrier home screen: a map with the selected delivery's target and store markers, a
 * pager and tab strip of ongoing deliveries, and the shift availability state. Data flows one way
 * from the activity-scoped DeliveryViewModel LiveData into the views. User input (tabs, the
 * switch, the new-delivery and notification buttons) calls back into the view model. The view
 * model then emits a selected id and delivery, which move the pager and tabs and redraw the map.
 * The map arrives asynchronously, so drawing waits until mMap is set and the map callback replays
 * the current selection.
 */
package app.delivery.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.carrier.viewmodel.DeliveryViewModel
import app.contract.Marker
import app.extensions.data
import app.extensions.hasAnyLocationPermission
import app.extensions.latLng
import app.extensions.setBackgroundColorResource
import app.extensions.setIconResource
import app.extensions.setTextColorResource
import app.extensions.show
import app.timer.SupportClickListener
import app.ui.loading.LoadingDialogFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentHomeBinding
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import javax.inject.Inject

class HomeFragment : Fragment(), Marker {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Kept so a running ring animation can be cancelled, or its listener detached, when the button
     * is tapped again or an ongoing-delivery update arrives.
     */
    private var ringAnimator: ViewPropertyAnimator? = null
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so this fragment shares one DeliveryViewModel instance with the
     * activity's other fragments; the injected factory is read lazily on first access.
     */
    private val viewModel: DeliveryViewModel by activityViewModels { viewModelFactory }
    private lateinit var binding: FragmentHomeBinding
    /**
     * Assigned only inside the getMapAsync callback, so readers must check ::mMap.isInitialized
     * first, as showDelivery does.
     */
    internal lateinit var mMap: GoogleMap
    private lateinit var adapter: DeliveryPagerAdapter
    @Inject lateinit var analyticsHelper: EventTracker
    private var deliveryHelper: LoadingDialogFragment? = null

    /**
     * Clears old markers, adds a target marker tagged with its street1 and a store marker, then
     * zooms to the target. It returns without drawing while the map is not ready or when the
     * delivery or its store2 is null.
     */
    private fun showDelivery(delivery: Delivery?) {
        if (::mMap.isInitialized && delivery?.store2 != null) {
            // Clearing first leaves just these two markers when the selection changes.
            mMap.clear()
            val targetLatLng = delivery.target.address.location.latLng()
            mMap.addMarker(MarkerOptions().apply { position(targetLatLng) }).apply {
                setIconResource(R.drawable.icn_target_marker)
                tag = delivery.target.address.street1
            }
            mMap.addMarker(MarkerOptions().apply {
                position(delivery.store2.location.latLng())
            }).setIconResource(R.drawable.icn_store_marker)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 15.0f))
            mMap.setOnMapLoadedCallback(MapLoadedCallback(this))
        }
    }

    /**
     * Captures the ring's current scale and alpha before animating toward full scale and 0.2
     * alpha. It hands those start values, the view and this fragment to FadeScaleAnimatorListener.
     */
    internal fun animateRing() {
        with(binding.viewAnimationRing) {
            val startScale = scaleX
            val startAlpha = alpha
            ringAnimator = animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(5000)
                    .alpha(0.2f)
                    .setDuration(2000)
                    .setListener(FadeScaleAnimatorListener(this@HomeFragment, this, startAlpha, startScale))
        }
    }

    /**
     * MissingPermission is suppressed because the my-location layer is enabled only after
     * hasAnyLocationPermission returns true.
     */
    @SuppressLint("MissingPermission") override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The cast throws if the layout has no SupportMapFragment with id map.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            mMap = googleMap
            // Fragment.getContext is null once detached, and the map callback may arrive after
            // that.
            context?.let { context ->
                if (context.hasAnyLocationPermission()) {
                    googleMap.isMyLocationEnabled = true
                }
            }
            // Replays the current selection, since earlier selectedDelivery emissions reached
            // showDelivery before the map existed and drew nothing.
            showDelivery(viewModel.selectedDelivery.value?.data)
        }
        binding.viewpager.apply {
            // Keeps two pages on each side of the current one attached, so nearby delivery pages
            // are built before they are swiped in.
            offscreenPageLimit = 2
            setPageTransformer(MarginPageTransformer(resources.getDimensionPixelSize(R.dimen.margin_view_pager_deliveries)))
        }
        adapter = DeliveryPagerAdapter(this)
        binding.viewpager.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        deliveryHelper = LoadingDialogFragment()
        deliveryHelper!!.observeLoading(
            viewModel.loading,
            viewLifecycleOwner,
            childFragmentManager
        )
        // A tab choice goes to the view model; the selectedDeliveryId observer then moves the
        // pager to match.
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.selectDeliveryAt(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.imgSwitch.setOnClickListener {
            // Only an explicit false starts the shift. A null value (nothing emitted yet) or true
            // opens the scanner screen instead.
            if (viewModel.shiftActive.value == false) {
                viewModel.startShift()
                analyticsHelper.trackEvent(EventFactory.availabilityToggleEvent(true))
            } else {
                ScannerScreen().show(parentFragmentManager)
            }
        }
        viewModel.carrier.observe(viewLifecycleOwner) {
            it.data?.apply {
                binding.txtStoreAddress.text = store.address
                binding.txtStoreName.text = store.name
            }
        }
        // With deliveries, the card shows and the empty group, elapsed-time and unavailable texts
        // are hidden. Without deliveries, only the card and the empty group swap.
        viewModel.hasDeliveries.observe(viewLifecycleOwner) { hasDeliveries ->
            if (hasDeliveries) {
                binding.cardDeliveries.isVisible = true
                binding.groupNoDeliveries.isVisible = false
                binding.txtElapsedTime.isVisible = false
                binding.txtUnavailableNoDeliveries.isVisible = false
            } else {
                binding.cardDeliveries.isVisible = false
                binding.groupNoDeliveries.isVisible = true
            }
        }
        // The empty-state branches need hasDeliveries to be exactly false. For example, active
        // true with no deliveries shows the elapsed time and hides the unavailable text. While
        // hasDeliveries is null or true, neither branch touches those two texts.
        viewModel.shiftActive.observe(viewLifecycleOwner) { active ->
            with(binding) {
                groupNoDeliveries.isVisible = viewModel.hasDeliveries.value == false
                if (active && viewModel.hasDeliveries.value == false) {
                    txtUnavailableNoDeliveries.isVisible = false
                    txtElapsedTime.isVisible = true
                } else if (!active && viewModel.hasDeliveries.value == false) {
                    txtUnavailableNoDeliveries.isVisible = true
                    txtElapsedTime.isVisible = false
                }
                if (active) {
                    imgSwitch.setImageResource(R.drawable.ic_switch_on)
                    txtStatus.setTextColorResource(R.color.gray_263238)
                    imgStatusBackground.setBackgroundResource(R.drawable.bkg_263238_rounded_start_6)
                    rootLayout.setBackgroundColorResource(R.color.white)
                    txtStatus.setText(R.string.available)
                    txtUnavailableNoDeliveries.isVisible = false
                    txtActiveTitle.setText(R.string.available_title)
                    txtActiveTitle.setTextColorResource(R.color.gray_323232)
                    txtActiveTitle.setBackgroundResource(R.drawable.bkg_white_rounded_top_6)
                } else {
                    imgSwitch.setImageResource(R.drawable.ic_switch_off)
                    txtStatus.setTextColorResource(R.color.white)
                    imgStatusBackground.setBackgroundResource(R.drawable.bkg_939393_rounded_start_6)
                    rootLayout.setBackgroundColorResource(R.color.black_2e313a)
                    txtStatus.setText(R.string.unavailable)
                    txtActiveTitle.setTextColorResource(R.color.white)
                    txtActiveTitle.setText(R.string.unavailable_title)
                    txtActiveTitle.setBackgroundResource(R.drawable.bkg_2e313a_rounded_top_6)
                }
            }
        }
        viewModel.shiftStartTime.observe(viewLifecycleOwner) { binding.txtElapsedTime.text = it }
        // Rebuilds pages and tabs from the delivery ids: three deliveries give three untitled
        // tabs, and a null list gives none. Selection is then reset to index 0 through the view
        // model.
        viewModel.onGoingDeliveries.observe(viewLifecycleOwner) {
            val ids = (it.data?.map { delivery -> delivery.id } ?: emptyList())
            adapter.deliveryIds = ids
            adapter.notifyDataSetChanged()

            // Tabs are recreated so their count matches the adapter's page count. They are added
            // unselected, leaving selection to the view model.
            binding.tabLayout.removeAllTabs()
            ids.forEach { _ ->
                binding.tabLayout.addTab(binding.tabLayout.newTab(), false)
            }

            viewModel.selectDeliveryAt(DEFAULT_INDEX)
        }

        // Maps the selected id back to its position in the current list. An id that is absent
        // (index -1), or a null list, leaves the pager and tabs where they are.
        viewModel.selectedDeliveryId.observe(viewLifecycleOwner) {
            it?.let {
                val deliveries = viewModel.onGoingDeliveries.value?.data
                deliveries?.let { list ->
                    val index = list.indexOfFirst { delivery ->
                        delivery.id == it
                    }
                    if (index != -1) {
                        binding.viewpager.setCurrentItem(index, false)
                        // If this tab was not already selected, onTabSelected fires and calls
                        // selectDeliveryAt with the same index.
                        binding.tabLayout.getTabAt(index)?.select()
                    }
                }
            }
        }

        // Swaps the button for the animation group and jumps to the last assigned delivery, if
        // any. The previous animator is cancelled before restarting, so two animations never drive
        // the ring at once.
        binding.btnNewDelivery.setOnClickListener {
            if (binding.btnNewDelivery.isVisible) {
                binding.btnNewDelivery.isVisible = false
                binding.groupAnimation.isVisible = true
                viewModel.lastAssignedIndex()?.let {
                    binding.viewpager.setCurrentItem(it, false)
                    binding.tabLayout.getTabAt(it)?.select()
                }
                ringAnimator?.cancel()
                animateRing()
            }
        }

        // Each emission stops the ring. The listener is detached before cancel, so
        // FadeScaleAnimatorListener gets no cancel or end callback. The button is then shown only
        // while an ongoing delivery exists, and isInvisible keeps its layout space.
        viewModel.hasOnGoingDelivery.observe(viewLifecycleOwner) {
            binding.groupAnimation.isInvisible = true
            ringAnimator?.setListener(null)
            ringAnimator?.cancel()
            binding.btnNewDelivery.isInvisible = !it
        }

        // Redraws the map on each selection change; before the map is ready, showDelivery draws
        // nothing and the map callback catches up.
        viewModel.selectedDelivery.observe(viewLifecycleOwner) {
            showDelivery(it.data)
        }

        // A null index from lastAssignedIndex leaves the pager and tabs unchanged.
        binding.imgDeliveryNotification.setOnClickListener {
            viewModel.lastAssignedIndex()?.let {
                binding.viewpager.setCurrentItem(it, false)
                binding.tabLayout.getTabAt(it)?.select()
            }
        }

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only pages reached while the pager is settling change the selected delivery
                if (binding.viewpager.scrollState == ViewPager2.SCROLL_STATE_SETTLING) viewModel.selectDeliveryAt(position)
            }
        })

        // The support listener is replaced on every carrier emission, so it always holds the
        // latest value.
        viewModel.carrier.observe(viewLifecycleOwner) {
            // Each carrier emission, including one whose data is null, is passed whole to the new
            // listener.
            binding.imgContactSupport.setOnClickListener(SupportClickListener(it))
        }
    }
}
