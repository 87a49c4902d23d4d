/*
 * Runs the carrier's main screen: a bottom navigation bar, a fragment container and views that
 * react to a shared DeliveryViewModel3. onCreate inflates the binding, observes the view model's
 * streams (candidate deliveries, carrier, shift state, errors, new deliveries) and picks the first
 * tab from the launch intent's deep link. onResume re-checks location permission, swapping the
 * main screen for an inflated stub when it is denied, and registers a local broadcast receiver
 * that forwards push messages to the view model. onStop unregisters that receiver. The two nested
 * tab fragments reuse the activity-scoped view model to wire their support buttons.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.NewDelivery
import com.calsalia.cocacolaswarm.carrier.databinding.ActivityHomeBinding
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity
import app.carrier.viewmodel.DeliveryViewModel3
import app.delivery.ui.BottomNavigationListener
import app.delivery.ui.CancelOrderDialogFragment
import app.delivery.ui.CarrierListFragment
import app.delivery.ui.ForcedDeliveryDialog
import app.delivery.ui.HomeFragment
import app.delivery.ui.HomeLocationClickListener
import app.delivery.ui.ManageStockFragment
import app.delivery.ui.MetricsFragment
import app.delivery.ui.MyDeliveriesFragment
import app.delivery.ui.ProfileFragment
import app.delivery.ui.ReceiptScreen
import app.delivery.ui.RetryRequestDialogFragment
import app.timer.SupportClickListener
import app.timer.TabbedFragment
import app.contract.Marker
import app.ui.BooleanLiveData
import app.ui.EventObserver
import app.ui.loading.LoadingDialogFragment
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.extensions.data
import app.extensions.replaceIfNotFound
import app.extensions.setStatusBarColorResource
import app.extensions.setTextOrGone
import app.extensions.show
import app.extensions.showNowIfNotFound
import app.extensions.showToastWhenConnectionLost
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Acts as the injector host for its fragments by returning the injected DispatchingAndroidInjector
 * from androidInjector().
 */
class HomeActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var connectionLiveData: BooleanLiveData
    @Inject
    lateinit var analyticsHelper: EventTracker
    private lateinit var binding: ActivityHomeBinding
    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity starts; the result is only reported as an accepted or rejected
     * analytics screen event.
     */
    val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result: Boolean ->
        val screenName = if (result) "LocationPopUpAccept" else "LocationPopUpReject"
        analyticsHelper.trackEvent(EventFactory.screenEvent(screenName))
    }
    private var noPermissionsStub: ViewStub? = null
    private var locationDialogHelper: LoadingDialogFragment? = null
    /**
     * Forwards a message to the view model only when both extras are present; a broadcast missing
     * either one is dropped.
     */
    private val deliveryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val messageType = intent.getStringExtra("message_type")
            val deliveryId = intent.getStringExtra("delivery_id")
            if (messageType != null && deliveryId != null) {
                homeViewModel.onMessageReceived(messageType, deliveryId)
            }
        }
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        showToastWhenConnectionLost(connectionLiveData)
        // Clears the notification whose tag is the intent's delivery_id and whose id is 1; without
        // that extra the tag is null.
        NotificationManagerCompat.from(this).cancel(intent.getStringExtra("delivery_id"), 1)
        locationDialogHelper = LoadingDialogFragment()
        // Ties the dialog to the view model's isOngoingLoading flag for this activity's lifecycle.
        locationDialogHelper?.observeLoading(homeViewModel.isOngoingLoading, this,
            supportFragmentManager)
        homeViewModel.candidateDeliveries.observe(this, Observer {
            // The badge text is the list size only when it is positive: 3 items gives "3", while
            // an empty list or null data gives null, so the badge and then the orders group below
            // are hidden.
            binding.txtPendingDeliveriesQuantity.setTextOrGone(it.data?.size?.takeIf { size -> size > 0 }?.toString())

            when {
                binding.txtPendingDeliveriesQuantity.visibility == View.GONE -> {
                   binding.groupOrders.visibility = View.GONE
                }else -> {
                    binding.groupOrders.visibility = View.VISIBLE
                }
            }
        }
        )
        supportFragmentManager.replaceIfNotFound(R.id.container, HomeFragment())
        homeViewModel.carrier.observe(this, Observer {
            val shift = it.data?.shift
            // The status bar colour depends only on whether the carrier has a shift at all, active
            // or not.
            window.setStatusBarColorResource(if (shift != null) R.color.gray_11_000000 else R.color.gray_2d2f36)
            if(shift != null) {
                // A shift that exists but is inactive opens the receipt screen; this runs again on
                // every carrier emission.
                if(!shift.active) {
                    supportFragmentManager.showNowIfNotFound(ReceiptScreen())
                }
            }

            it.data?.let { carrier ->
                val admin = carrier.storeAdministrator
                // Administrators get the metrics icon and others the history icon; the item
                // becomes visible once carrier data arrives, and the navigation listener is
                // rebuilt with the admin flag on each emission.
                binding.bottomNavigation.menu.findItem(R.id.metrics).let {
                    if (admin) {
                        it.setIcon(R.drawable.ic_metrics)
                    } else {
                        it.setIcon(R.drawable.icn_history)
                    }
                    it.isVisible= true
                }
                binding.bottomNavigation.setOnNavigationItemSelectedListener(
                    BottomNavigationListener(admin, this))
            }

        }
        )
        // Swaps the bottom bar between a light and a dark colour scheme, including the icon tint
        // selectors, to match the shift flag.
        homeViewModel.isShiftActive.observe(this, Observer {
            if(it) {
                binding.bottomNavigation.setBackgroundResource(R.color.white)
                binding.bottomNavigation.itemIconTintList = ContextCompat.getColorStateList(this, R.color.selector_active_shift_color_state_list)
            }else{
                binding.bottomNavigation.setBackgroundResource(R.color.black_2e313a)
                binding.bottomNavigation.itemIconTintList = ContextCompat.getColorStateList(this, R.color.selector_inactive_shift_color_state_list)

            }

        })
        // Deep links may open the profile or the stock screen directly
        val selectedTab = when {
            // Checked in order: a path of exactly "/profile" opens the profile tab, then any path
            // segment equal to "stock", such as "/app/stock", opens the products tab; anything
            // else, including no data, opens home.
            intent.data?.path == "/profile" -> R.id.profile to ProfileFragment()
            intent.data?.pathSegments?.find { it == "stock" }!=null -> R.id.products to ManageStockFragment()
            else -> R.id.home to HomeFragment()
        }
        binding.bottomNavigation.selectedItemId = selectedTab.first
        supportFragmentManager.replaceIfNotFound(R.id.container, selectedTab.second)
        // Kept so onResume can inflate it later; a ViewStub removes itself from its parent once
        // inflated.
        noPermissionsStub = findViewById(R.id.stub_no_permissions)
        // Only these two error codes open a dialog; any other message is ignored.
        homeViewModel.errorMessage.observe(this, EventObserver<String> {
            if(it == "CANCELLED_DELIVERY") {
                supportFragmentManager.showNowIfNotFound(CancelOrderDialogFragment())
            }
            if(it == "ALREADY_PREPARED") {
                RetryRequestDialogFragment().also {
                    it.arguments = Bundle().also { it.putString("error_message", "ALREADY_PREPARED") }
                }.show(supportFragmentManager)
            }
        })

        // Forced deliveries are shown in a dialog here; otherwise IncomingDeliveryActivity starts
        // in a new, cleared task, which ends the task this activity is in.
        homeViewModel.newDelivery.observe(this ,
            EventObserver{it: NewDelivery ->
                if (it.forced) {
                    supportFragmentManager.showNowIfNotFound(ForcedDeliveryDialog())
                } else {
                    Intent(this, IncomingDeliveryActivity::class.java).apply {
                        putExtra("delivery_id", it.deliveryId)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.also(::startActivity)
                }
            })
    }

    public override fun onResume() {
        // Checked on every resume, so granting permission in settings and returning re-enables the
        // screen.
        val deniedPermissions =
            ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        binding.bottomNavigation.menu.findItem(R.id.pending_deliveries).isEnabled =
            !deniedPermissions
        if (deniedPermissions) {
            // A non-null parent means the stub is not inflated yet; a ViewStub inflates only once,
            // so later denied resumes skip this block and keep the existing view.
            if (noPermissionsStub?.parent != null) {
                noPermissionsStub?.layoutResource = R.layout.stub_no_location_permissions
                val noPermissionsRoot: View = noPermissionsStub!!.inflate()
                binding.groupScreen.visibility = View.GONE
                noPermissionsRoot.findViewById<View>(R.id.btn_enable).setOnClickListener(
                    HomeLocationClickListener(this))
            }
        } else {
            // After inflation, setting visibility on the ViewStub is passed on to the inflated
            // layout, so this also hides the no-permission view.
            binding.groupScreen.visibility = View.VISIBLE
            noPermissionsStub?.visibility = View.GONE
        }
        // Unregistering first keeps repeated resumes from registering the same receiver twice;
        // LocalBroadcastManager ignores a receiver that is not registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deliveryReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(deliveryReceiver,
            IntentFilter("intent_filter"))
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Any RuntimeException from unregistering is swallowed so onStop always completes.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(deliveryReceiver)
        } catch (e: RuntimeException) {
        }
    }
    /**
     * Lazy, so the injected factory is read only on first use; scoping to the activity returns the
     * same instance across configuration changes and to the nested fragments.
     */
    private val homeViewModel: DeliveryViewModel3 by lazy {
        ViewModelProvider(this, viewModelFactory)[DeliveryViewModel3::class.java]
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Two-page tab screen: position 0 is the profile, and every other position gives the carrier
     * list.
     */
    class ProfileTabsAdapter : TabbedFragment(), Marker {
        private lateinit var viewModel: DeliveryViewModel3

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        @Inject
        lateinit var analyticsHelper: EventTracker
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) ProfileFragment() else CarrierListFragment()
        }

        override fun getTitleRes(): Int {
            return R.string.my_store
        }

        override fun getPageTitleRes(position: Int): Int {
            return if (position == 0) R.string.my_profile else R.string.my_profile_my_carriers
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val contactSupportImg = view.findViewById<View>(R.id.img_contact_support)
            // Scoped to requireActivity() so it observes the same carrier LiveData as HomeActivity
            // instead of a separate view model.
            viewModel =
                ViewModelProvider(requireActivity(), viewModelFactory)[DeliveryViewModel3::class.java]
            viewModel.carrier.observe(viewLifecycleOwner, Observer {
                // The support click listener is replaced on each carrier emission, so it always
                // carries the latest value.
                contactSupportImg.setOnClickListener(SupportClickListener(it))
            })
        }
    }

    /**
     * Same pattern as ProfileTabsAdapter: position 0 is metrics, and every other position is the
     * delivery history.
     */
    class MetricsTabsAdapter : TabbedFragment(), Marker {
        private lateinit var viewModel: DeliveryViewModel3

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) MetricsFragment() else MyDeliveriesFragment()
        }

        override fun getTitleRes(): Int {
            return R.string.tab_metrics_profile_fragment
        }

        override fun getPageTitleRes(position: Int): Int {
            return if (position == 0) R.string.tab_metrics_profile_fragment else R.string.orders_history
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val contactSupportImg = view.findViewById<View>(R.id.img_contact_support)
            // Shares HomeActivity's view model instance; the support listener is rebuilt with each
            // carrier emission.
            viewModel =
                ViewModelProvider(requireActivity(), viewModelFactory)[DeliveryViewModel3::class.java]
            viewModel.carrier.observe(viewLifecycleOwner,
                Observer {
                    contactSupportImg.setOnClickListener(SupportClickListener(it))
                })
        }
    }
}
