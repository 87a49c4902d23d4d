/*
 * Shows one delivery's details. onCreate reads the id from the "extra_id" intent extra and stores
 * it in the view model's searchQuery, then fills the bindings from the view model's LiveData. The
 * deliveries observer fills the address, date, status label, icon and tint, payment method and
 * both lists. carrierResult sets the support button's listener, and isLoading drives the swipe
 * spinner through RefreshingSetter. A pull-to-refresh goes through DeliveryRefresher, which binds
 * a new repository source for the same query to the view model's progress.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.carrier.incoming.IncomingDeliveryAdapter
import app.carrier.viewmodel.DeliverySearchViewModel
import app.contract.Marker
import app.delivery.ui.OrderSummaryAdapter
import app.extensions.data
import app.extensions.getStringRes
import app.extensions.setTextColorResource
import app.timer.SupportClickListener
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.ActivityMyDeliveryDetailBinding
import com.calsalia.cocacolaswarm.carrier.db.getBackground
import com.calsalia.cocacolaswarm.carrier.db.getIcon
import com.calsalia.cocacolaswarm.carrier.db.getLabel
import com.calsalia.cocacolaswarm.carrier.db.showAddress
import javax.inject.Inject

class MyDeliveryDetailActivity : AppCompatActivity(), Marker {

    companion object{
        /**
         * Used as the top, right and bottom drawable ids of txtState; a resource id of 0 means no
         * drawable there.
         */
        private const val NO_FLAGS = 0
    }

    /**
     * The factory is read lazily on first use of viewModel, so viewModelFactory must already be
     * injected when onCreate first sets searchQuery or observes.
     */
    private val viewModel: DeliverySearchViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var binding: ActivityMyDeliveryDetailBinding
    private lateinit var billAdapter: OrderSummaryAdapter
    private lateinit var productAdapter: IncomingDeliveryAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_delivery_detail)

        // Without the extra, searchQuery is left as it was, and DeliveryRefresher skips reloading
        // while it is null.
        val deliveryId = intent.getStringExtra("extra_id")
        if (deliveryId != null) {
            viewModel.searchQuery.value = deliveryId
        }

        // The support button has no listener until carrierResult first emits; each emission
        // replaces the listener with one built from the newest result.
        viewModel.carrierResult.observe(this) { result ->
            binding.imgContactSupport.setOnClickListener(SupportClickListener(result))
        }

        val fm = supportFragmentManager
        billAdapter = OrderSummaryAdapter(fm)
        productAdapter = IncomingDeliveryAdapter(R.layout.list_item_delivery_breakdown)

        binding.apply {
            imgClose.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            recyclerProductBreakdown.adapter = productAdapter
            recyclerBill.adapter = billAdapter
        }

        // Every isLoading value is copied onto the spinner, so the end of a load also stops a
        // spinner started by the user's pull.
        viewModel.isLoading.observe(this, RefreshingSetter(binding.swipeRefresh))

        binding.swipeRefresh.setOnRefreshListener(
            DeliveryRefresher(viewModel)
        )

        viewModel.deliveries.observe(this) { result ->
            val delivery = result.data ?: return@observe
            // showAddress, getLabel and getBackground all take the carrier id, so what is shown
            // depends on the carrier viewing the delivery.
            val showAddress = delivery.showAddress(viewModel.getCarrierId())
            binding.groupAddress.visibility = if (showAddress) View.VISIBLE else View.GONE
            val address = delivery.target.address

            // Missing streets become empty strings, so street1 "Main 5" with a null street2 gives
            // "Main 5 " with a trailing space.
            val fullAddress = "${address.street1.orEmpty()} ${address.street2.orEmpty()}"

            // When the address is hidden, txtLocation keeps any text set by an earlier emission; only
            // groupAddress is hidden.
            val displayAddress = fullAddress.takeIf { showAddress }
            displayAddress?.let {
                binding.txtLocation.text = it
            }

            binding.txtDateTime.text = delivery.acceptedAt?.formattedDate

            billAdapter.submitList(delivery.carrierSummary)
            productAdapter.submitList(delivery.packs)

            delivery.getLabel(viewModel.getCarrierId())?.let { label ->
                binding.txtState.setText(label)
            }

            delivery.payment.getStringRes()
                ?.let { paymentStringRes ->
                    binding.txtPaymentMethod.setText(paymentStringRes)
                    // txtPaymentMethod is only ever made visible here; a later null payment string leaves it
                    // shown with its old text.
                    binding.txtPaymentMethod.visibility = View.VISIBLE
                }

            // A null icon falls back to 0, which clears the left drawable instead of keeping an
            // earlier one.
            binding.txtState.setCompoundDrawablesWithIntrinsicBounds(delivery.getIcon() ?: 0,
                NO_FLAGS, NO_FLAGS, NO_FLAGS)

            delivery.getBackground(viewModel.getCarrierId())?.let { background ->
                binding.txtState.setTextColorResource(background)
                val tvStatusBg = binding.txtState.background
                // 0x60 is 96 of 255, so the status background is drawn at about 38% opacity.
                tvStatusBg.alpha = 0x60
                val tint = ContextCompat.getColor(this, background)
                // SRC_ATOP paints the tint only over the background's non-transparent pixels, so
                // the shape is kept and takes the same colour as the text.
                tvStatusBg.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tint, BlendModeCompat.SRC_ATOP)
            }
        }
    }

    private class RefreshingSetter(
        private val layout: SwipeRefreshLayout
    ): (Boolean) -> Unit {
        override fun invoke(state: Boolean) {
            layout.isRefreshing = state
        }
    }

    // Reloads the current delivery unless a load is already in progress.
    private class DeliveryRefresher(
        private val model: DeliverySearchViewModel
    ): () -> Unit {
        override fun invoke() {
            // Comparing with != true treats a null loading state as idle, so a refresh can start
            // before any load has reported.
            if(model.progress.loadingState.value != true) {
                val query = model.searchQuery.value
                if (query != null) {
                    // This builds a new getDelivery source for the stored query and the current
                    // carrier id and hands it to progress.
                    model.progress.bindSource(
                        model.deliveryRepository.getDelivery(
                            query,
                            model.getCarrierId()
                        ),
                    )
                }
            }
        }
    }
}
