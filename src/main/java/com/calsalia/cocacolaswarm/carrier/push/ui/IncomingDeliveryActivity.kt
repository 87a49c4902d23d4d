/*
 * Shows one incoming delivery offer to a carrier and lets them accept or reject it while a
 * countdown runs. onCreate reads the delivery id from the launching intent, clears that delivery's
 * notification, hands the id to the view model and wires observers that fill in the address, pay,
 * bonus, pack list and a static map marker. The map arrives asynchronously, so onMapReady and
 * every delivery emission both call updateMapMarker, and whichever runs once both the map and the
 * delivery data exist places the marker. Accepting posts a "preparing" notification and restarts
 * the task at HomeActivity, while rejecting opens a rejection dialog. While the screen is resumed,
 * a local broadcast receiver closes it when the same delivery is cancelled, accepted or left
 * without carriers.
 */
package com.calsalia.cocacolaswarm.carrier.push.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.RemoteException
import android.view.View

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryFailureReason
import com.calsalia.cocacolaswarm.carrier.databinding.ActivityIncomingDeliveryBinding
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity

import app.extensions.createNotification
import app.extensions.data
import app.extensions.getErrorMessage
import app.extensions.show
import app.ui.ErrorDialogFragment
import app.ui.loading.LoadingDialogFragment
import app.delivery.ui.CancelOrderDialogFragment
import app.delivery.ui.DeliveryRejectionDialog
import app.carrier.incoming.IncomingDeliveryAdapter
import app.carrier.incoming.IncomingDeliveryViewModel
import app.carrier.incoming.PreparingNotificationAction
import app.timer.SupportClickListener
import app.graphql.Result
import app.analytics.EventFactory
import app.analytics.EventTracker

import com.google.android.gms.maps.OnMapReadyCallback

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import javax.inject.Inject

import dagger.android.HasAndroidInjector

/**
 * Implements HasAndroidInjector so that fragments hosted here can obtain their injector from this
 * activity.
 */
class IncomingDeliveryActivity: AppCompatActivity(), OnMapReadyCallback, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: EventTracker

    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected when onCreate
     * first touches viewModel.
     */
    private val viewModel: IncomingDeliveryViewModel by viewModels { viewModelFactory }

    /**
     * Stays null until onMapReady runs, and updateMapMarker skips the camera and marker work while
     * it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds the single marker currently on the map so that the next update can remove it before
     * adding a new one.
     */
    private var deliveryMarker: Marker? = null
    /**
     * Assigned only inside the delivery_id branch of onCreate.
     */
    private lateinit var dialogController: LoadingDialogFragment

    private lateinit var binding: ActivityIncomingDeliveryBinding

    /**
     * Turns the lite map into a display-only picture by disabling the toolbar and gestures and
     * making the fragment view non-clickable, then places the marker if a delivery is already
     * loaded.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Maps SDK calls rethrow remote failures as RuntimeRemoteException
        googleMap.uiSettings?.let { settings ->
            try {
                settings.isMapToolbarEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        this.googleMap?.uiSettings?.let { settings ->
            try {
                settings.setAllGesturesEnabled(false)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // Makes the map container ignore taps, because the map is only there to show the location.
        supportFragmentManager.findFragmentById(R.id.img_map)?.view?.isClickable = false
        // When no delivery data exists yet, updateMapMarker receives null and returns at once, and
        // the delivery observer places the marker later.
        updateMapMarker(viewModel.delivery.value?.data())
    }

    /**
     * Removes the previous marker, centres the camera on the target at zoom 15 and adds a fresh
     * marker. A delivery without a target returns early and leaves any existing marker untouched.
     * With no map yet, deliveryMarker ends up null.
     */
    private fun updateMapMarker(delivery: CandidateDelivery?) {
        val target = delivery?.target ?: return
        deliveryMarker?.let { marker ->
            try {
                marker.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // The same position is used both for the camera and for the marker.
        val position = LatLng(target.address.location.latitude, target.address.location.longitude)
        googleMap?.let { map ->
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 15f)
            try {
                map.moveCamera(cameraUpdate)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        deliveryMarker = googleMap?.let { map ->
            val markerOptions = MarkerOptions()
            markerOptions.position(position)
            map.addMarker(markerOptions)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_delivery)

        // All wiring depends on this extra, so when it is absent the layout shows but nothing is
        // loaded, bound or clickable.
        intent.getStringExtra("delivery_id")?.let { deliveryId ->

            NotificationManagerCompat.from(this).cancel(deliveryId, 1)

            // The id set here is what deliveryReceiver later compares against incoming broadcasts.
            viewModel.mutableId.value = deliveryId

            // Lite mode renders a static map image, which suits a display-only preview.
            val mapFragment = GoogleMapOptions()
                .apply { liteMode(true) }
                .run { SupportMapFragment.newInstance(this) }

            mapFragment.getMapAsync(this@IncomingDeliveryActivity)

            // Replacing the img_map container lets onMapReady find this same fragment by that id.
            supportFragmentManager.beginTransaction().replace(R.id.img_map, mapFragment).commit()

            val adapter = IncomingDeliveryAdapter()
            binding.recycler.adapter = adapter

            viewModel.countdownText.observe(this, {
                binding.txtCountdown.text = it
            })
            // Progress is in milliseconds, matching the max set from carrierAssignmentTimeout
            // below.
            viewModel.timeoutMillis.observe(this, {
                binding.progressCircular.progress = it
            })

            dialogController = LoadingDialogFragment()
            dialogController.observeLoading(viewModel.loading, this, supportFragmentManager)

            // The support button is re-bound with the latest carrier result on every emission.
            viewModel.carrier.observe(this, { carrierResult ->
                binding.btnSupport.setOnClickListener(SupportClickListener(carrierResult))
            })

            // Handles errors, the unauthorized case and the data fields as independent steps, so
            // one result can both show a dialog and fill views.
            viewModel.delivery.observe(this, { result ->
                val errorMessage = result.getErrorMessage()
                if(errorMessage!=null) {
                    when {
                        // A NO_PENDING_RESPONSE error means the offer can no longer be answered,
                        // so the cancel-order dialog is shown instead of the generic error.
                        errorMessage.contains("NO_PENDING_RESPONSE") -> {
                            CancelOrderDialogFragment().show(
                                supportFragmentManager
                            )
                        }
                        else -> {
                            ErrorDialogFragment.show(supportFragmentManager)
                        }
                    }
                }
                when(result){
                    is Result.Unauthorized ->{
                        startActivity(Intent(this, CarrierLoginActivity::class.java))
                    }
                    else -> {}
                }
                result.data()?.run {
                    binding.txtAddress.text = target.address.street1
                    distanceToCarrier?.let { distance ->
                        binding.txtDistance.text = getString(R.string.delivery_distance, distance)
                    }
                    binding.txtAmountDelivery.text = retailPrice.text

                    // The bonus row is hidden when there is no bonus or its amount is exactly
                    // zero, for example an amount of 0.0.
                    if(bonusOnDeliveryDelivered==null || bonusOnDeliveryDelivered.amount == 0.0){
                        binding.txtAmountBonus.visibility = View.GONE
                        binding.txtBonusDelivery.visibility = View.GONE
                    }
                    else{
                        binding.txtAmountBonus.text = bonusOnDeliveryDelivered.text
                        binding.txtBonusDelivery.visibility = View.VISIBLE
                        binding.txtAmountBonus.visibility = View.VISIBLE

                    }
                    // The timeout is in seconds while the progress is in milliseconds, so for
                    // example 45 becomes a max of 45000.
                    binding.progressCircular.max = carrierAssignmentTimeout*1000
                    adapter.submitList(packs)
                    updateMapMarker(this)

                    // Back presses open the rejection dialog instead of closing the screen, so the
                    // carrier must answer the offer.
                    onBackPressedDispatcher.addCallback(this@IncomingDeliveryActivity) {
                        showRejectionDialog(id)
                    }

                    binding.btnReject.setOnClickListener { showRejectionDialog(id) }
                }
            })


            // Enables the intro transition each time the screen is created.
            binding.rootLayout.getTransition(R.id.dialog_transition).isEnabled = true
            binding.rootLayout.setTransitionListener(object :
                MotionLayout.TransitionListener {
                override fun onTransitionCompleted(
                    motionLayout: MotionLayout,
                    index: Int
                ) {
                    // Once the toolbar end state is reached, the intro transition is disabled and
                    // the layout is pointed from its current state to start_dialog, so the intro
                    // does not replay.
                    if (index == R.id.end_toolbar) {
                        binding.rootLayout.getTransition(R.id.dialog_transition).isEnabled = false
                        binding.rootLayout.setTransition(binding.rootLayout.currentState, R.id.start_dialog)
                    }
                }

                override fun onTransitionChange(
                    layout: MotionLayout,
                    p1: Int,
                    p2: Int,
                    p3: Float
                ) {
                }

                override fun onTransitionStarted(layout: MotionLayout, p1: Int, p2: Int) {}

                override fun onTransitionTrigger(layout: MotionLayout, p1: Int, p2: Boolean, p3: Float) {}
            })

            binding.btnAccept.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    // Each tap starts a new accept request and observes the LiveData returned for
                    // that request.
                    viewModel.acceptDelivery().observe(this@IncomingDeliveryActivity, { result ->
                        when(result){
                            is Result.Success -> {
                                analyticsHelper.trackEvent(EventFactory.screenEvent("IncomingOrderAccept"))
                                // Posted with id 1 and no tag, so it is a different notification
                                // from the tagged one cancelled at launch.
                                NotificationManagerCompat.from(this@IncomingDeliveryActivity)
                                    .notify(
                                        1,
                                        createNotification(
                                            getString(R.string.channel_name_delivery),
                                            R.drawable.ic_notification,
                                            R.string.push_carrier_accepted_preparing_message,
                                            getString(R.string.channel_description_delivery),
                                            PreparingNotificationAction(this@IncomingDeliveryActivity)
                                        )
                                    )

                                val intent = Intent(
                                    this@IncomingDeliveryActivity,
                                    HomeActivity::class.java
                                ).apply {
                                    // Clearing the task means Back from HomeActivity cannot return
                                    // to this offer.
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                startActivity(intent)
                                finish()
                            }
                            is Result.Error -> {
                                when {
                                    // Uses the same NO_PENDING_RESPONSE check as the delivery
                                    // observer.
                                    result.message.contains("NO_PENDING_RESPONSE") -> {
                                        CancelOrderDialogFragment().show(
                                            supportFragmentManager
                                        )
                                    }
                                    else -> {
                                        ErrorDialogFragment.show(supportFragmentManager)
                                    }
                                }
                            }
                            is Result.Unauthorized -> {
                                startActivity(Intent(this@IncomingDeliveryActivity, CarrierLoginActivity::class.java))
                            }
                            else -> {}
                        }
                    })
                }
            })
        }
    }

    /**
     * Reacts only to broadcasts for the delivery shown here, and ignores any message type not
     * listed.
     */
    private val deliveryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val deliveryId = viewModel.id.value
            // A broadcast without the extra, or for a different delivery, does not match and is
            // ignored.
            if(deliveryId == intent.getStringExtra("delivery_id")) {
                when (intent.getStringExtra("message_type")) {
                    "CANCELLED_DELIVERY", "NO_CARRIERS_DELIVERY", "CANCELLED_PENDING_DELIVERY", "ACCEPTED_DELIVERY" -> if(!isFinishing) {
                        startActivity(Intent(this@IncomingDeliveryActivity, HomeActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first prevents a duplicate registration when onResume runs again without a
        // matching onStop.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deliveryReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(deliveryReceiver, IntentFilter("IncomingDeliveryActivity"))
    }

    override fun onStop() {
        super.onStop()
        // Any exception thrown while unregistering is swallowed.
        try {
            LocalBroadcastManager.getInstance(this@IncomingDeliveryActivity)
                .unregisterReceiver(deliveryReceiver)
        }catch (e: Exception){}
    }

    /**
     * Used by both the reject button and the back callback, and records the reject event before
     * showing the dialog.
     */
    private fun showRejectionDialog(deliveryId: String) {
        analyticsHelper.trackEvent(EventFactory.screenEvent("IncomingOrderReject"))
        DeliveryRejectionDialog.newInstance(DeliveryFailureReason.DELIVERY_REJECTED, deliveryId)
            .show(supportFragmentManager)
    }
}
