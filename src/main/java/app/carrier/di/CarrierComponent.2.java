/*
 * Wires the carrier app's activities, fragments, dialogs, tab adapters and messaging service to
 * the objects they need by assigning their public fields. Each nested factory casts the instance
 * it is handed, rejects null and returns a matching SubcomponentImpl, whose a(Object) casts the
 * same kind of instance and fills fields such as viewModelFactory, analyticsHelper or
 * countryCodeHelper from the enclosing CarrierComponent. AddCarrierActivitySubcomponentImpl also
 * builds a class-keyed table of 44 injector sources, ten read from CarrierComponent fields and 34
 * it creates, and gives it to a DispatchingAndroidInjector on the activity. Two static helpers
 * build a connectivity monitor chosen by API level and a country detector from the application
 * object. Each SubcomponentImpl here reads fields of the enclosing CarrierComponent, so those
 * fields must be set before any injection runs.
 */
package app.carrier.di;

import android.net.ConnectivityManager;
import android.os.Build;

import app.ui.ConnectivityLiveData;
import app.modules.carrier.common.network.NetworkCallbackLiveData;
import app.ui.OnlineStatusLiveData;
import app.delivery.ui.CancelDeliveryDialog;
import app.delivery.ui.CarrierListFragment;
import app.delivery.ui.CarrierListScreen;
import app.delivery.ui.ChecklistScreen;
import app.delivery.ui.ConfirmEndDeliveryDialog;
import app.delivery.ui.ContactCustomerDialog;
import app.delivery.ui.ContactCustomerDialog2;
import app.delivery.ui.ContactScreen;
import app.delivery.ui.CurrentDeliveryFragment;
import app.delivery.ui.DeliveryDetailFragment;
import app.delivery.ui.DeliveryFilterSheet;
import app.delivery.ui.DeliveryFiltersDialog;
import app.delivery.ui.DeliveryRejectionDialog;
import app.delivery.ui.EstimatedTimeDialog;
import app.delivery.ui.HomeFragment;
import app.delivery.ui.IncompleteDeliveryDialog;
import app.modules.carrier.features.delivery.ui.LinkPaymentFragment;
import app.delivery.ui.ManageStockFragment;
import app.delivery.ui.MetricsFragment;
import app.delivery.ui.MyDeliveriesFragment;
import app.delivery.ui.ProfileFragment;
import app.delivery.ui.RatingDialogFragment;
import app.delivery.ui.ReceiptScreen;
import app.delivery.ui.ScannerScreen;
import app.delivery.ui.SignatureScreen;
import app.delivery.ui.StockFilterDialog;
import app.delivery.ui.TimeRangeSelectorDialog;
import phone.validation.DriverScreen;
import app.modules.carrier.features.phone.ui.PhoneCheckDialog;
import app.modules.carrier.features.phone.ui.PhoneCheckFragment;
import phone.validation.ResendPhoneDialog;
import phone.validation.ValidatePhoneFragment;
import app.di.viewmodel.ViewModelFactory;
import app.countries.CollectionUtils;
import app.countries.CountryDetector;
import com.calsalia.cocacolaswarm.carrier.MainActivity;
import com.calsalia.cocacolaswarm.carrier.SwarmCarrierApp;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.AddCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.MyDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.ScheduleActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.UpdateCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity;
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity;
import com.calsalia.cocacolaswarm.carrier.push.SwarmMessagingService;
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity;
import dagger.android.DispatchingAndroidInjector;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Root holder for the application object, its module and the per-type injector sources. Inner
 * classes reach these fields through CarrierComponent.this, so every factory and SubcomponentImpl
 * is bound to one CarrierComponent instance and sees whatever that instance's fields hold when
 * injection runs, not when the inner object was built.
 */
public final class CarrierComponent {
    /**
     * Application object passed to both static helpers; it becomes the argument of the
     * connectivity and country-detector constructors.
     */
    public final SwarmCarrierApp app;
    /**
     * Both static helpers pass this to Objects.requireNonNull, so a null module makes them throw
     * NullPointerException before anything is built.
     */
    public final InjectionConstants appModule;
    /**
     * Stored in the AddCarrierActivity dispatch table under SwarmMessagingService.class.
     */
    public m.a.a<Object> instanceProvider;

    public m.a.a<SwarmCarrierApp> appProvider;
    /**
     * Stored in the AddCarrierActivity dispatch table under HomeActivity.class, despite its name.
     */
    public m.a.a<Object> eventsProvider;
    /**
     * Stored in the AddCarrierActivity dispatch table under ScheduleActivity.class.
     */
    public m.a.a<Object> clockProvider;
    /**
     * Its get() result is assigned to the viewModelFactory field of most injected types here,
     * including AddCarrierActivity itself; a null field here makes those injections throw
     * NullPointerException.
     */
    public m.a.a<ViewModelFactory> preferencesProvider;
    /**
     * Stored in the dispatch table under MainActivity.class.
     */
    public m.a.a<Object> mainActivityFactory;
    /**
     * Stored in the dispatch table under CarrierLoginActivity.class.
     */
    public m.a.a<Object> carrierLoginActivityFactory;
    /**
     * Stored in the dispatch table under NoStoreActivity.class.
     */
    public m.a.a<Object> analyticsProvider2;
    /**
     * Stored in the dispatch table under IncomingDeliveryActivity.class.
     */
    public m.a.a<Object> incomingDeliveryActivityFactory;
    /**
     * Stored in the dispatch table under AddCarrierActivity.class, so the activity's own injector
     * can look itself up again.
     */
    public m.a.a<Object> addCarrierActivityFactory;
    /**
     * Stored in the dispatch table under UpdateCarrierActivity.class, despite its name.
     */
    public m.a.a<Object> schedulerProvider;
    /**
     * Stored in the dispatch table under MyDeliveryDetailActivity.class.
     */
    public m.a.a<Object> myDeliveryDetailInjectorProvider;

    // Below API 21, or without a ConnectivityManager, a plain implementation is used.
    public static ConnectivityLiveData createConnectivityMonitor(CarrierComponent carrierComponent) {
        // Both inputs come from the passed component, so the caller must supply a non-null
        // CarrierComponent or this line throws NullPointerException.
        InjectionConstants injectionConstants = carrierComponent.appModule;
        SwarmCarrierApp swarmCarrierApp = carrierComponent.app;
        // Fails fast with NullPointerException if the module was never set, even though the module
        // is not otherwise read below.
        Objects.requireNonNull(injectionConstants);
        n.j.b.k_2.e(swarmCarrierApp, "app");
        ConnectivityLiveData connectivityLiveData;
        // API 21 is the level that introduced ConnectivityManager network callbacks, which is why
        // the callback-based monitor is only considered from there on.
        if (Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager manager = i.i.d.a.f(swarmCarrierApp, ConnectivityManager.class);
            // A null manager from the lookup falls through to the same plain monitor used on old
            // API levels, so the method never returns null.
            connectivityLiveData = manager != null ? new NetworkCallbackLiveData(manager) : new OnlineStatusLiveData();
        } else {
            connectivityLiveData = new OnlineStatusLiveData();
        }
        // A new monitor is built on every call; callers that need a shared one must keep the
        // returned instance themselves.
        return connectivityLiveData;
    }

    /**
     * Builds a fresh CountryDetector around the application object on every call; the
     * IncompleteDeliveryDialog and ContactCustomerDialog injectors each call it, so every injected
     * dialog gets its own detector.
     */
    public static CountryDetector createClient(CarrierComponent carrierComponent) {
        InjectionConstants injectionConstants = carrierComponent.appModule;
        SwarmCarrierApp swarmCarrierApp = carrierComponent.app;
        // Same module check as the connectivity helper: a null module throws NullPointerException
        // and no detector is created.
        Objects.requireNonNull(injectionConstants);
        n.j.b.k_2.e(swarmCarrierApp, "app");
        n.j.b.k_2.e(swarmCarrierApp, "context");
        // The application object serves as the detector's context; no other state from the
        // component is passed in.
        return new CountryDetector(swarmCarrierApp);
    }

    /**
     * Entry point for AddCarrierActivity injection. The constructor keeps nothing from its token,
     * and a(Object) produces a new AddCarrierActivitySubcomponentImpl for each activity instance
     * it is given.
     */
    public final class AddCarrierActivitySubcomponentFactory implements l.a.a.a_2 {
        public AddCarrierActivitySubcomponentFactory(FactoryToken token) {

        }

        @Override
        public l.a.a a(Object instance) {
            // The cast throws ClassCastException if anything other than an AddCarrierActivity is
            // passed.
            AddCarrierActivity addCarrierActivity = (AddCarrierActivity) instance;
            // A null activity is rejected here, before the 34 child providers in the subcomponent
            // constructor are created.
            Objects.<AddCarrierActivity>requireNonNull(addCarrierActivity);
            // The second constructor argument is null; the constructor does not read it.
            return new AddCarrierActivitySubcomponentImpl(addCarrierActivity, null);
        }
    }

    /**
     * Per-activity subcomponent for AddCarrierActivity. Its 34 provider fields are created in the
     * constructor and later placed, together with ten CarrierComponent fields, into the activity's
     * dispatch table, so fragments and dialogs shown by this activity find their injectors through
     * it.
     */
    public final class AddCarrierActivitySubcomponentImpl implements l.a.a {
        /**
         * Each of these fields is set once in the constructor and read only in a(Object), where it
         * becomes the value for the matching screen class.
         */
        public m.a.a<Object> driverScreenFactoryProvider;

        public m.a.a<Object> validatePhoneFragmentFactoryProvider;

        public m.a.a<Object> resendPhoneDialogFactoryProvider;

        public m.a.a<Object> receiptScreenFactoryProvider;

        public m.a.a<Object> deliveryRejectionDialogFactoryProvider;

        public m.a.a<Object> contactScreenFactoryProvider;

        public m.a.a<Object> manageStockFragmentFactoryProvider;

        public m.a.a<Object> cancelDeliveryDialogFactoryProvider;

        public m.a.a<Object> checklistScreenFactoryProvider;

        public m.a.a<Object> contactCustomerDialog2FactoryProvider;

        public m.a.a<Object> deliveryDetailFragmentFactoryProvider;

        public m.a.a<Object> profileFragmentFactoryProvider;

        public m.a.a<Object> homeFragmentFactoryProvider;

        public m.a.a<Object> myDeliveriesFragmentFactoryProvider;

        public m.a.a<Object> currentDeliveryFragmentFactoryProvider;

        public m.a.a<Object> signatureScreenFactoryProvider;

        public m.a.a<Object> deliveryFiltersDialogFactoryProvider;

        public m.a.a<Object> deliveryFilterSheetFactoryProvider;

        public m.a.a<Object> carrierListFragmentFactoryProvider;

        public m.a.a<Object> metricsFragmentFactoryProvider;

        public m.a.a<Object> timeRangeSelectorDialogFactoryProvider;

        public m.a.a<Object> stockFilterDialogFactoryProvider;

        public m.a.a<Object> carrierListScreenFactoryProvider;

        public m.a.a<Object> scannerScreenFactoryProvider;

        public m.a.a<Object> linkPaymentFragmentFactoryProvider;

        public m.a.a<Object> profileTabsAdapterFactoryProvider;

        public m.a.a<Object> contactCustomerDialogFactoryProvider;

        public m.a.a<Object> phoneCheckFragmentFactoryProvider;

        public m.a.a<Object> phoneCheckDialogFactoryProvider;

        public m.a.a<Object> metricsTabsAdapterFactoryProvider;

        public m.a.a<Object> confirmEndDeliveryDialogFactoryProvider;

        public m.a.a<Object> ratingDialogFragmentFactoryProvider;

        public m.a.a<Object> estimatedTimeDialogFactoryProvider;

        public m.a.a<Object> incompleteDeliveryDialogFactoryProvider;

        /**
         * Each provider receives this subcomponent, so the screens it serves are tied to this
         * AddCarrierActivity instance; all 34 must be assigned here because a(Object) reads them
         * without null checks.
         */
        public AddCarrierActivitySubcomponentImpl(AddCarrierActivity addCarrierActivity, FactoryToken token) {
            this.driverScreenFactoryProvider = new DriverScreenFactoryProvider(this);
            this.validatePhoneFragmentFactoryProvider = new ValidatePhoneFragmentFactoryProvider(this);
            this.resendPhoneDialogFactoryProvider = new ResendPhoneDialogFactoryProvider(this);
            this.receiptScreenFactoryProvider = new ReceiptScreenFactoryProvider(this);
            this.deliveryRejectionDialogFactoryProvider = new DeliveryRejectionDialogFactoryProvider(this);
            this.contactScreenFactoryProvider = new ContactScreenFactoryProvider(this);
            this.manageStockFragmentFactoryProvider = new ManageStockFragmentFactoryProvider(this);
            this.cancelDeliveryDialogFactoryProvider = new CancelDeliveryDialogFactoryProvider(this);
            this.checklistScreenFactoryProvider = new ChecklistScreenFactoryProvider(this);
            this.contactCustomerDialog2FactoryProvider = new ContactCustomerDialog2FactoryProvider(this);
            this.deliveryDetailFragmentFactoryProvider = new DeliveryDetailFragmentFactoryProvider(this);
            this.profileFragmentFactoryProvider = new ProfileFragmentFactoryProvider(this);
            this.homeFragmentFactoryProvider = new HomeFragmentFactoryProvider(this);
            this.myDeliveriesFragmentFactoryProvider = new MyDeliveriesFragmentFactoryProvider(this);
            this.currentDeliveryFragmentFactoryProvider = new CurrentDeliveryFragmentFactoryProvider(this);
            this.signatureScreenFactoryProvider = new SignatureScreenFactoryProvider(this);
            this.deliveryFiltersDialogFactoryProvider = new DeliveryFiltersDialogFactoryProvider(this);
            this.deliveryFilterSheetFactoryProvider = new DeliveryFilterSheetFactoryProvider(this);
            this.carrierListFragmentFactoryProvider = new CarrierListFragmentFactoryProvider(this);
            this.metricsFragmentFactoryProvider = new MetricsFragmentFactoryProvider(this);
            this.timeRangeSelectorDialogFactoryProvider = new TimeRangeSelectorDialogFactoryProvider(this);
            this.stockFilterDialogFactoryProvider = new StockFilterDialogFactoryProvider(this);
            this.carrierListScreenFactoryProvider = new CarrierListScreenFactoryProvider(this);
            this.scannerScreenFactoryProvider = new ScannerScreenFactoryProvider(this);
            this.linkPaymentFragmentFactoryProvider = new LinkPaymentFragmentFactoryProvider(this);
            this.profileTabsAdapterFactoryProvider = new ProfileTabsAdapterFactoryProvider(this);
            this.contactCustomerDialogFactoryProvider = new ContactCustomerDialogFactoryProvider(this);
            this.phoneCheckFragmentFactoryProvider = new PhoneCheckFragmentFactoryProvider(this);
            this.phoneCheckDialogFactoryProvider = new PhoneCheckDialogFactoryProvider(this);
            this.metricsTabsAdapterFactoryProvider = new MetricsTabsAdapterFactoryProvider(this);
            this.confirmEndDeliveryDialogFactoryProvider = new ConfirmEndDeliveryDialogFactoryProvider(this);
            this.ratingDialogFragmentFactoryProvider = new RatingDialogFragmentFactoryProvider(this);
            this.estimatedTimeDialogFactoryProvider = new EstimatedTimeDialogFactoryProvider(this);
            this.incompleteDeliveryDialogFactoryProvider = new IncompleteDeliveryDialogFactoryProvider(this);
        }

        @Override
        public void a(Object instance) {
            AddCarrierActivity addCarrierActivity = (AddCarrierActivity) instance;
            // The activity's own viewModelFactory is filled before the dispatch table is built, so
            // it is available even if building the table fails.
            addCarrierActivity.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            // Every injectable class mapped to the provider of its injector factory.
            Map map = CollectionUtils.newMapWithExpectedSize(44);
            // The first ten entries come from the enclosing CarrierComponent and are the same
            // objects for every AddCarrierActivity; the remaining 34 come from this subcomponent's
            // constructor. The 44 class keys are all different, so no put overwrites an earlier
            // one.
            map.put(SwarmMessagingService.class, CarrierComponent.this.instanceProvider);
            map.put(MainActivity.class, CarrierComponent.this.mainActivityFactory);
            map.put(HomeActivity.class, CarrierComponent.this.eventsProvider);
            map.put(CarrierLoginActivity.class, CarrierComponent.this.carrierLoginActivityFactory);
            map.put(NoStoreActivity.class, CarrierComponent.this.analyticsProvider2);
            map.put(IncomingDeliveryActivity.class, CarrierComponent.this.incomingDeliveryActivityFactory);
            map.put(UpdateCarrierActivity.class, CarrierComponent.this.schedulerProvider);
            map.put(AddCarrierActivity.class, CarrierComponent.this.addCarrierActivityFactory);
            map.put(ScheduleActivity.class, CarrierComponent.this.clockProvider);
            map.put(MyDeliveryDetailActivity.class, CarrierComponent.this.myDeliveryDetailInjectorProvider);
            // From here on each screen class maps to the provider created for it in the
            // constructor, in the same order as the constructor assignments.
            map.put(DriverScreen.class, this.driverScreenFactoryProvider);
            map.put(ValidatePhoneFragment.class, this.validatePhoneFragmentFactoryProvider);
            map.put(ResendPhoneDialog.class, this.resendPhoneDialogFactoryProvider);
            map.put(ReceiptScreen.class, this.receiptScreenFactoryProvider);
            map.put(DeliveryRejectionDialog.class, this.deliveryRejectionDialogFactoryProvider);
            map.put(ContactScreen.class, this.contactScreenFactoryProvider);
            map.put(ManageStockFragment.class, this.manageStockFragmentFactoryProvider);
            map.put(CancelDeliveryDialog.class, this.cancelDeliveryDialogFactoryProvider);
            map.put(ChecklistScreen.class, this.checklistScreenFactoryProvider);
            map.put(ContactCustomerDialog2.class, this.contactCustomerDialog2FactoryProvider);
            map.put(DeliveryDetailFragment.class, this.deliveryDetailFragmentFactoryProvider);
            map.put(ProfileFragment.class, this.profileFragmentFactoryProvider);
            map.put(HomeFragment.class, this.homeFragmentFactoryProvider);
            map.put(MyDeliveriesFragment.class, this.myDeliveriesFragmentFactoryProvider);
            map.put(CurrentDeliveryFragment.class, this.currentDeliveryFragmentFactoryProvider);
            map.put(SignatureScreen.class, this.signatureScreenFactoryProvider);
            map.put(DeliveryFiltersDialog.class, this.deliveryFiltersDialogFactoryProvider);
            map.put(DeliveryFilterSheet.class, this.deliveryFilterSheetFactoryProvider);
            map.put(CarrierListFragment.class, this.carrierListFragmentFactoryProvider);
            map.put(MetricsFragment.class, this.metricsFragmentFactoryProvider);
            map.put(TimeRangeSelectorDialog.class, this.timeRangeSelectorDialogFactoryProvider);
            map.put(StockFilterDialog.class, this.stockFilterDialogFactoryProvider);
            map.put(CarrierListScreen.class, this.carrierListScreenFactoryProvider);
            map.put(ScannerScreen.class, this.scannerScreenFactoryProvider);
            map.put(LinkPaymentFragment.class, this.linkPaymentFragmentFactoryProvider);
            // Nested adapter classes of HomeActivity are separate keys from HomeActivity.class at
            // the top of the table, so each gets its own injector.
            map.put(HomeActivity.ProfileTabsAdapter.class, this.profileTabsAdapterFactoryProvider);
            map.put(ContactCustomerDialog.class, this.contactCustomerDialogFactoryProvider);
            map.put(PhoneCheckFragment.class, this.phoneCheckFragmentFactoryProvider);
            map.put(PhoneCheckDialog.class, this.phoneCheckDialogFactoryProvider);
            map.put(HomeActivity.MetricsTabsAdapter.class, this.metricsTabsAdapterFactoryProvider);
            map.put(ConfirmEndDeliveryDialog.class, this.confirmEndDeliveryDialogFactoryProvider);
            map.put(RatingDialogFragment.class, this.ratingDialogFragmentFactoryProvider);
            map.put(EstimatedTimeDialog.class, this.estimatedTimeDialogFactoryProvider);
            map.put(IncompleteDeliveryDialog.class, this.incompleteDeliveryDialogFactoryProvider);
            // With 44 entries just added, the unmodifiable-view branch is the one taken; the view
            // keeps the injector from changing the table through its reference.
            Map factoriesByClass = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // The name-keyed table is empty, so lookups in the resulting injector go only through
            // the class keys above.
            Map factoriesByName = Collections.emptyMap();
            // Assigned last, after the table is complete, so the activity never holds an injector
            // built from a partial table.
            addCarrierActivity.androidInjector = new DispatchingAndroidInjector<>(factoriesByClass, factoriesByName);
        }

        /**
         * Builds the injector for a ContactCustomerDialog2 on request; the token passed to its
         * constructor is not kept.
         */
        public final class ContactCustomerDialog2SubcomponentFactory implements l.a.a.a_2 {
            public ContactCustomerDialog2SubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                ContactCustomerDialog2 contactCustomerDialog2 = (ContactCustomerDialog2) instance;
                // A null dialog throws NullPointerException here instead of producing an injector
                // for nothing.
                Objects.<ContactCustomerDialog2>requireNonNull(contactCustomerDialog2);
                return new ContactCustomerDialog2SubcomponentImpl(contactCustomerDialog2);
            }
        }

        /**
         * Injects a ManageStockFragment with two values from the enclosing CarrierComponent: a
         * view-model factory and the analytics helper. The constructor argument is not stored; the
         * fragment to fill is the one passed to a(Object).
         */
        public final class ManageStockFragmentSubcomponentImpl implements l.a.a {
            public ManageStockFragmentSubcomponentImpl(ManageStockFragment manageStockFragment) {}

            @Override
            public void a(Object instance) {
                ManageStockFragment manageStockFragment = (ManageStockFragment) instance;
                manageStockFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                // The second field is only set if the first get() succeeded, since an exception
                // above ends the method.
                manageStockFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Factory for ResendPhoneDialog injectors; like its siblings it casts, rejects null and
         * returns a new SubcomponentImpl per dialog.
         */
        public final class ResendPhoneDialogSubcomponentFactory implements l.a.a.a_2 {
            public ResendPhoneDialogSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                ResendPhoneDialog resendPhoneDialog = (ResendPhoneDialog) instance;
                Objects.<ResendPhoneDialog>requireNonNull(resendPhoneDialog);
                return new ResendPhoneDialogSubcomponentImpl(resendPhoneDialog);
            }
        }

        /**
         * Injects an IncompleteDeliveryDialog with the analytics helper and a newly created
         * CountryDetector; it sets no viewModelFactory.
         */
        public final class IncompleteDeliveryDialogSubcomponentImpl implements l.a.a {
            public IncompleteDeliveryDialogSubcomponentImpl(IncompleteDeliveryDialog incompleteDeliveryDialog) {}

            @Override
            public void a(Object instance) {
                IncompleteDeliveryDialog incompleteDeliveryDialog = (IncompleteDeliveryDialog) instance;
                incompleteDeliveryDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
                // createClient builds a new detector each time, so two dialogs never share one; it
                // throws NullPointerException if the component's module is null, leaving only
                // analyticsHelper set.
                incompleteDeliveryDialog.countryCodeHelper = CarrierComponent.createClient(CarrierComponent.this);
            }
        }

        /**
         * Casts the instance to IncompleteDeliveryDialog and rejects null before wrapping it in a
         * new injector.
         */
        public final class IncompleteDeliveryDialogSubcomponentFactory implements l.a.a.a_2 {
            public IncompleteDeliveryDialogSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                IncompleteDeliveryDialog incompleteDeliveryDialog = (IncompleteDeliveryDialog) instance;
                Objects.<IncompleteDeliveryDialog>requireNonNull(incompleteDeliveryDialog);
                return new IncompleteDeliveryDialogSubcomponentImpl(incompleteDeliveryDialog);
            }
        }

        /**
         * Injects an EstimatedTimeDialog with a view-model factory first and then the analytics
         * helper.
         */
        public final class EstimatedTimeDialogSubcomponentImpl implements l.a.a {
            public EstimatedTimeDialogSubcomponentImpl(EstimatedTimeDialog estimatedTimeDialog) {}

            @Override
            public void a(Object instance) {
                EstimatedTimeDialog estimatedTimeDialog = (EstimatedTimeDialog) instance;
                estimatedTimeDialog.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                estimatedTimeDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Builds a fresh EstimatedTimeDialog injector per call; a wrong type fails at the cast, a
         * null at requireNonNull.
         */
        public final class EstimatedTimeDialogSubcomponentFactory implements l.a.a.a_2 {
            public EstimatedTimeDialogSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                EstimatedTimeDialog estimatedTimeDialog = (EstimatedTimeDialog) instance;
                Objects.<EstimatedTimeDialog>requireNonNull(estimatedTimeDialog);
                return new EstimatedTimeDialogSubcomponentImpl(estimatedTimeDialog);
            }
        }

        /**
         * Injects a RatingDialogFragment with the same two values as EstimatedTimeDialog, in the
         * same order.
         */
        public final class RatingDialogFragmentSubcomponentImpl implements l.a.a {
            public RatingDialogFragmentSubcomponentImpl(RatingDialogFragment ratingDialogFragment) {}

            @Override
            public void a(Object instance) {
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) instance;
                ratingDialogFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                ratingDialogFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Casts and null-checks a RatingDialogFragment before returning its injector.
         */
        public final class RatingDialogFragmentSubcomponentFactory implements l.a.a.a_2 {
            public RatingDialogFragmentSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) instance;
                Objects.<RatingDialogFragment>requireNonNull(ratingDialogFragment);
                return new RatingDialogFragmentSubcomponentImpl(ratingDialogFragment);
            }
        }

        /**
         * Injects a ConfirmEndDeliveryDialog with a view-model factory and the analytics helper
         * from the enclosing component.
         */
        public final class ConfirmEndDeliveryDialogSubcomponentImpl implements l.a.a {
            public ConfirmEndDeliveryDialogSubcomponentImpl(ConfirmEndDeliveryDialog confirmEndDeliveryDialog) {}

            @Override
            public void a(Object instance) {
                ConfirmEndDeliveryDialog confirmEndDeliveryDialog = (ConfirmEndDeliveryDialog) instance;
                confirmEndDeliveryDialog.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                confirmEndDeliveryDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Produces a ConfirmEndDeliveryDialog injector; the token is ignored.
         */
        public final class ConfirmEndDeliveryDialogSubcomponentFactory implements l.a.a.a_2 {
            public ConfirmEndDeliveryDialogSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                ConfirmEndDeliveryDialog confirmEndDeliveryDialog = (ConfirmEndDeliveryDialog) instance;
                Objects.<ConfirmEndDeliveryDialog>requireNonNull(confirmEndDeliveryDialog);
                return new ConfirmEndDeliveryDialogSubcomponentImpl(confirmEndDeliveryDialog);
            }
        }

        /**
         * Injects only the viewModelFactory of a HomeActivity.MetricsTabsAdapter; the adapter gets
         * no analytics value.
         */
        public final class MetricsTabsAdapterSubcomponentImpl implements l.a.a {
            public MetricsTabsAdapterSubcomponentImpl(HomeActivity.MetricsTabsAdapter metricsTabsAdapter) {}

            @Override
            public void a(Object instance) {
                ((HomeActivity.MetricsTabsAdapter) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Factory keyed in the AddCarrierActivity table by the nested
         * HomeActivity.MetricsTabsAdapter class.
         */
        public final class MetricsTabsAdapterSubcomponentFactory implements l.a.a.a_2 {
            public MetricsTabsAdapterSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                HomeActivity.MetricsTabsAdapter metricsTabsAdapter = (HomeActivity.MetricsTabsAdapter) instance;
                Objects.<HomeActivity.MetricsTabsAdapter>requireNonNull(metricsTabsAdapter);
                return new MetricsTabsAdapterSubcomponentImpl(metricsTabsAdapter);
            }
        }

        /**
         * Injects only the viewModelFactory of a PhoneCheckDialog.
         */
        public final class PhoneCheckDialogSubcomponentImpl implements l.a.a {
            public PhoneCheckDialogSubcomponentImpl(PhoneCheckDialog phoneCheckDialog) {}

            @Override
            public void a(Object instance) {
                ((PhoneCheckDialog) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Casts to PhoneCheckDialog and rejects null before building its injector.
         */
        public final class PhoneCheckDialogSubcomponentFactory implements l.a.a.a_2 {
            public PhoneCheckDialogSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                PhoneCheckDialog phoneCheckDialog = (PhoneCheckDialog) instance;
                Objects.<PhoneCheckDialog>requireNonNull(phoneCheckDialog);
                return new PhoneCheckDialogSubcomponentImpl(phoneCheckDialog);
            }
        }

        /**
         * Injects only the viewModelFactory of a PhoneCheckFragment, mirroring PhoneCheckDialog.
         */
        public final class PhoneCheckFragmentSubcomponentImpl implements l.a.a {
            public PhoneCheckFragmentSubcomponentImpl(PhoneCheckFragment phoneCheckFragment) {}

            @Override
            public void a(Object instance) {
                ((PhoneCheckFragment) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Returns a new PhoneCheckFragment injector for each non-null fragment.
         */
        public final class PhoneCheckFragmentSubcomponentFactory implements l.a.a.a_2 {
            public PhoneCheckFragmentSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                PhoneCheckFragment phoneCheckFragment = (PhoneCheckFragment) instance;
                Objects.<PhoneCheckFragment>requireNonNull(phoneCheckFragment);
                return new PhoneCheckFragmentSubcomponentImpl(phoneCheckFragment);
            }
        }

        /**
         * Injects a ContactCustomerDialog with a newly created CountryDetector and the analytics
         * helper. The detector is set first, so a failure in createClient leaves analyticsHelper
         * unset as well.
         */
        public final class ContactCustomerDialogSubcomponentImpl implements l.a.a {
            public ContactCustomerDialogSubcomponentImpl(ContactCustomerDialog contactCustomerDialog) {}

            @Override
            public void a(Object instance) {
                ContactCustomerDialog contactCustomerDialog = (ContactCustomerDialog) instance;
                contactCustomerDialog.countryCodeHelper = CarrierComponent.createClient(CarrierComponent.this);
                contactCustomerDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Casts and null-checks a ContactCustomerDialog before returning its injector.
         */
        public final class ContactCustomerDialogSubcomponentFactory implements l.a.a.a_2 {
            public ContactCustomerDialogSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                ContactCustomerDialog contactCustomerDialog = (ContactCustomerDialog) instance;
                Objects.<ContactCustomerDialog>requireNonNull(contactCustomerDialog);
                return new ContactCustomerDialogSubcomponentImpl(contactCustomerDialog);
            }
        }

        /**
         * Injects a HomeActivity.ProfileTabsAdapter; the analytics value goes into a field called
         * analyticsTracker here, not analyticsHelper, and it is set before viewModelFactory.
         */
        public final class ProfileTabsAdapterSubcomponentImpl implements l.a.a {
            public ProfileTabsAdapterSubcomponentImpl(HomeActivity.ProfileTabsAdapter profileTabsAdapter) {}

            @Override
            public void a(Object instance) {
                HomeActivity.ProfileTabsAdapter profileTabsAdapter = (HomeActivity.ProfileTabsAdapter) instance;
                profileTabsAdapter.analyticsTracker = CarrierComponent.this.apiClient.get();
                profileTabsAdapter.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Factory keyed in the AddCarrierActivity table by the nested
         * HomeActivity.ProfileTabsAdapter class.
         */
        public final class ProfileTabsAdapterSubcomponentFactory implements l.a.a.a_2 {
            public ProfileTabsAdapterSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                HomeActivity.ProfileTabsAdapter profileTabsAdapter = (HomeActivity.ProfileTabsAdapter) instance;
                Objects.<HomeActivity.ProfileTabsAdapter>requireNonNull(profileTabsAdapter);
                return new ProfileTabsAdapterSubcomponentImpl(profileTabsAdapter);
            }
        }

        /**
         * Injects only the viewModelFactory of a LinkPaymentFragment.
         */
        public final class LinkPaymentFragmentSubcomponentImpl implements l.a.a {
            public LinkPaymentFragmentSubcomponentImpl(LinkPaymentFragment linkPaymentFragment) {}

            @Override
            public void a(Object instance) {
                ((LinkPaymentFragment) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Returns a LinkPaymentFragment injector; a null fragment throws NullPointerException.
         */
        public final class LinkPaymentFragmentSubcomponentFactory implements l.a.a.a_2 {
            public LinkPaymentFragmentSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                LinkPaymentFragment linkPaymentFragment = (LinkPaymentFragment) instance;
                Objects.<LinkPaymentFragment>requireNonNull(linkPaymentFragment);
                return new LinkPaymentFragmentSubcomponentImpl(linkPaymentFragment);
            }
        }

        /**
         * Injects a ScannerScreen with a view-model factory and the analytics helper.
         */
        public final class ScannerScreenSubcomponentImpl implements l.a.a {
            public ScannerScreenSubcomponentImpl(ScannerScreen scannerScreen) {}

            @Override
            public void a(Object instance) {
                ScannerScreen scannerScreen = (ScannerScreen) instance;
                scannerScreen.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                scannerScreen.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Casts to ScannerScreen and rejects null before wrapping it.
         */
        public final class ScannerScreenSubcomponentFactory implements l.a.a.a_2 {
            public ScannerScreenSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                ScannerScreen scannerScreen = (ScannerScreen) instance;
                Objects.<ScannerScreen>requireNonNull(scannerScreen);
                return new ScannerScreenSubcomponentImpl(scannerScreen);
            }
        }

        /**
         * Injects only the viewModelFactory of a CarrierListScreen.
         */
        public final class CarrierListScreenSubcomponentImpl implements l.a.a {
            public CarrierListScreenSubcomponentImpl(CarrierListScreen carrierListScreen) {}

            @Override
            public void a(Object instance) {
                ((CarrierListScreen) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Builds a new CarrierListScreen injector per call.
         */
        public final class CarrierListScreenSubcomponentFactory implements l.a.a.a_2 {
            public CarrierListScreenSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                CarrierListScreen carrierListScreen = (CarrierListScreen) instance;
                Objects.<CarrierListScreen>requireNonNull(carrierListScreen);
                return new CarrierListScreenSubcomponentImpl(carrierListScreen);
            }
        }

        /**
         * Injects only the viewModelFactory of a StockFilterDialog.
         */
        public final class StockFilterDialogSubcomponentImpl implements l.a.a {
            public StockFilterDialogSubcomponentImpl(StockFilterDialog stockFilterDialog) {}

            @Override
            public void a(Object instance) {
                ((StockFilterDialog) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Casts and null-checks a StockFilterDialog before building its injector.
         */
        public final class StockFilterDialogSubcomponentFactory implements l.a.a.a_2 {
            public StockFilterDialogSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                StockFilterDialog stockFilterDialog = (StockFilterDialog) instance;
                Objects.<StockFilterDialog>requireNonNull(stockFilterDialog);
                return new StockFilterDialogSubcomponentImpl(stockFilterDialog);
            }
        }

        /**
         * Injects only the analytics helper of a TimeRangeSelectorDialog; unlike most dialogs here
         * it receives no viewModelFactory.
         */
        public final class TimeRangeSelectorDialogSubcomponentImpl implements l.a.a {
            public TimeRangeSelectorDialogSubcomponentImpl(TimeRangeSelectorDialog timeRangeSelectorDialog) {}

            @Override
            public void a(Object instance) {
                ((TimeRangeSelectorDialog) instance).analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Returns a TimeRangeSelectorDialog injector; a wrong type fails at the cast.
         */
        public final class TimeRangeSelectorDialogSubcomponentFactory implements l.a.a.a_2 {
            public TimeRangeSelectorDialogSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                TimeRangeSelectorDialog timeRangeSelectorDialog = (TimeRangeSelectorDialog) instance;
                Objects.<TimeRangeSelectorDialog>requireNonNull(timeRangeSelectorDialog);
                return new TimeRangeSelectorDialogSubcomponentImpl(timeRangeSelectorDialog);
            }
        }

        /**
         * Injects a MetricsFragment, setting analyticsHelper before viewModelFactory, the reverse
         * of most screens here.
         */
        public final class MetricsFragmentSubcomponentImpl implements l.a.a {
            public MetricsFragmentSubcomponentImpl(MetricsFragment metricsFragment) {}

            @Override
            public void a(Object instance) {
                MetricsFragment metricsFragment = (MetricsFragment) instance;
                metricsFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
                metricsFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Casts and null-checks a MetricsFragment before returning its injector.
         */
        public final class MetricsFragmentSubcomponentFactory implements l.a.a.a_2 {
            public MetricsFragmentSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                MetricsFragment metricsFragment = (MetricsFragment) instance;
                Objects.<MetricsFragment>requireNonNull(metricsFragment);
                return new MetricsFragmentSubcomponentImpl(metricsFragment);
            }
        }

        /**
         * Injects only the viewModelFactory of a CarrierListFragment.
         */
        public final class CarrierListFragmentSubcomponentImpl implements l.a.a {
            public CarrierListFragmentSubcomponentImpl(CarrierListFragment carrierListFragment) {}

            @Override
            public void a(Object instance) {
                ((CarrierListFragment) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Builds a new CarrierListFragment injector per call.
         */
        public final class CarrierListFragmentSubcomponentFactory implements l.a.a.a_2 {
            public CarrierListFragmentSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                CarrierListFragment carrierListFragment = (CarrierListFragment) instance;
                Objects.<CarrierListFragment>requireNonNull(carrierListFragment);
                return new CarrierListFragmentSubcomponentImpl(carrierListFragment);
            }
        }

        /**
         * Injects only the viewModelFactory of a DeliveryFilterSheet.
         */
        public final class DeliveryFilterSheetSubcomponentImpl implements l.a.a {
            public DeliveryFilterSheetSubcomponentImpl(DeliveryFilterSheet deliveryFilterSheet) {}

            @Override
            public void a(Object instance) {
                ((DeliveryFilterSheet) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Casts and null-checks a DeliveryFilterSheet before wrapping it.
         */
        public final class DeliveryFilterSheetSubcomponentFactory implements l.a.a.a_2 {
            public DeliveryFilterSheetSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                DeliveryFilterSheet deliveryFilterSheet = (DeliveryFilterSheet) instance;
                Objects.<DeliveryFilterSheet>requireNonNull(deliveryFilterSheet);
                return new DeliveryFilterSheetSubcomponentImpl(deliveryFilterSheet);
            }
        }

        /**
         * Injects only the viewModelFactory of a DeliveryFiltersDialog, a separate class from
         * DeliveryFilterSheet with its own table key.
         */
        public final class DeliveryFiltersDialogSubcomponentImpl implements l.a.a {
            public DeliveryFiltersDialogSubcomponentImpl(DeliveryFiltersDialog deliveryFiltersDialog) {}

            @Override
            public void a(Object instance) {
                ((DeliveryFiltersDialog) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Returns a DeliveryFiltersDialog injector; a null dialog throws NullPointerException.
         */
        public final class DeliveryFiltersDialogSubcomponentFactory implements l.a.a.a_2 {
            public DeliveryFiltersDialogSubcomponentFactory(FactoryToken token) {}

            @Override
            public l.a.a a(Object instance) {
                DeliveryFiltersDialog deliveryFiltersDialog = (DeliveryFiltersDialog) instance;
                Objects.<DeliveryFiltersDialog>requireNonNull(deliveryFiltersDialog);
                return new DeliveryFiltersDialogSubcomponentImpl(deliveryFiltersDialog);
            }
        }
    }

    /**
     * Injects the messaging service with the component's work manager and analytics helper; the
     * service gets no viewModelFactory.
     */
    public final class SwarmMessagingServiceSubcomponentImpl implements l.a.a {
        public SwarmMessagingServiceSubcomponentImpl(SwarmMessagingService service) {}

        @Override
        public void a(Object instance) {
            SwarmMessagingService swarmMessagingService = (SwarmMessagingService) instance;
            swarmMessagingService.workManager = CarrierComponent.this.workManagerProvider.get();
            // Runs only after the work manager was set, so an exception from the first get()
            // leaves both fields unset.
            swarmMessagingService.analyticsHelper = CarrierComponent.this.apiClient.get();
        }
    }

    /**
     * Produces the login activity's injector as a CarrierLoginComponent, passing null as its
     * second argument.
     */
    public final class CarrierLoginActivitySubcomponentFactory implements l.a.a.a_2 {
        public CarrierLoginActivitySubcomponentFactory(FactoryToken token) {}

        @Override
        public l.a.a a(Object instance) {
            CarrierLoginActivity carrierLoginActivity = (CarrierLoginActivity) instance;
            // A null activity is rejected before the login component is constructed.
            Objects.<CarrierLoginActivity>requireNonNull(carrierLoginActivity);
            return new CarrierLoginComponent(carrierLoginActivity, null);
        }
    }

    /**
     * Produces the HomeActivity injector as a CarrierHomeSubcomponent, with null as its second
     * argument.
     */
    public final class HomeActivitySubcomponentFactory implements l.a.a.a_2 {
        public HomeActivitySubcomponentFactory(FactoryToken token) {}

        @Override
        public l.a.a a(Object instance) {
            HomeActivity homeActivity = (HomeActivity) instance;
            Objects.<HomeActivity>requireNonNull(homeActivity);
            return new CarrierHomeSubcomponent(homeActivity, null);
        }
    }

    /**
     * Casts and null-checks a MyDeliveryDetailActivity and returns a new injector for it.
     */
    public final class MyDeliveryDetailActivitySubcomponentFactory implements l.a.a.a_2 {
        public MyDeliveryDetailActivitySubcomponentFactory(FactoryToken token) {}

        @Override
        public l.a.a a(Object instance) {
            MyDeliveryDetailActivity myDeliveryDetailActivity = (MyDeliveryDetailActivity) instance;
            Objects.<MyDeliveryDetailActivity>requireNonNull(myDeliveryDetailActivity);
            return new MyDeliveryDetailActivitySubcomponentImpl(myDeliveryDetailActivity);
        }
    }

    /**
     * Injects only the viewModelFactory of a MyDeliveryDetailActivity; the constructor argument is
     * not stored.
     */
    public final class MyDeliveryDetailActivitySubcomponentImpl implements l.a.a {
        public MyDeliveryDetailActivitySubcomponentImpl(MyDeliveryDetailActivity myDeliveryDetailActivity) {}

        @Override
        public void a(Object instance) {
            ((MyDeliveryDetailActivity) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
        }
    }

    /**
     * Casts and null-checks a ScheduleActivity and returns a new injector for it.
     */
    public final class ScheduleActivitySubcomponentFactory implements l.a.a.a_2 {
        public ScheduleActivitySubcomponentFactory(FactoryToken token) {}

        @Override
        public l.a.a a(Object instance) {
            ScheduleActivity scheduleActivity = (ScheduleActivity) instance;
            Objects.<ScheduleActivity>requireNonNull(scheduleActivity);
            return new ScheduleActivitySubcomponentImpl(scheduleActivity);
        }
    }

    /**
     * Injects only the viewModelFactory of a ScheduleActivity, reading the same CarrierComponent
     * field as most screens.
     */
    public final class ScheduleActivitySubcomponentImpl implements l.a.a {
        public ScheduleActivitySubcomponentImpl(ScheduleActivity scheduleActivity) {}

        @Override
        public void a(Object instance) {
            ((ScheduleActivity) instance).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
        }
    }
}
