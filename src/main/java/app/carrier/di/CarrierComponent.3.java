/*
 * Connects shared dependencies to Android activities, fragments, dialogs, screens and a messaging
 * service by field injection. The outer component keeps providers for the view-model factory,
 * event tracker, API requests, repositories and the view-model map. Each nested factory's
 * create(Object) casts the incoming instance, rejects null and returns a matching injector. That
 * injector's inject(Object) assigns the instance's fields from the outer providers through
 * CarrierComponent.this. The constructor stores only appModule, so every provider an injector
 * reads must be assigned before inject runs, or its get() call throws NullPointerException.
 */
package app.carrier.di;

import app.analytics.EventTracker;
import app.carrier.flow.CarrierRepository;
import app.carrier.flow.DeliveryRepository;
import app.carrier.flow.OnGoingWorkerDependencies;
import app.carrier.module.CarrierModule;
import app.carrier.viewmodel.CarrierListViewModel;
import app.carrier.viewmodel.CatalogViewModelFactory;
import app.delivery.ui.CancelDeliveryDialog;
import app.delivery.ui.CarrierListFragment;
import app.delivery.ui.CarrierListScreen;
import app.delivery.ui.ChecklistScreen;
import app.delivery.ui.ContactCustomerDialog;
import app.delivery.ui.ContactCustomerSheet;
import app.delivery.ui.ContactScreen;
import app.delivery.ui.CurrentDeliveryFragment;
import app.delivery.ui.DeliveryDetailFragment;
import app.delivery.ui.DeliveryFilterSheet;
import app.delivery.ui.DeliveryFiltersDialog;
import app.delivery.ui.DeliveryRejectionDialog;
import app.delivery.ui.EstimatedTimeDialog;
import app.delivery.ui.HomeFragment;
import app.delivery.ui.LinkWabiPayFragment;
import app.delivery.ui.ManageStockFragment;
import app.delivery.ui.MetricsFragment;
import app.delivery.ui.MyDeliveriesFragment;
import app.delivery.ui.ProfileFragment;
import app.delivery.ui.ReceiptScreen;
import app.delivery.ui.ScannerScreen;
import app.delivery.ui.SignatureScreen;
import app.delivery.ui.StockFilterDialog;
import app.delivery.ui.TimeRangeSelectorDialog;
import app.di.viewmodel.ViewModelFactory;
import app.graphql.factory.ApiRequestFactory;
import app.timer.ValneRex;
import androidx.lifecycle.ViewModel;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.AddCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.MyDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.UpdateCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.push.SwarmMessagingService;
import dagger.android.AndroidInjector;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;
import phone.validation.DriverScreen;
import phone.validation.PhoneCodeDialog;
import phone.validation.PhoneNumberFragment;
import phone.validation.ResendPhoneDialog;
import phone.validation.ValidatePhoneFragment;

/**
 * Root holder of the shared provider fields. Every nested class is a non-static inner class, so
 * each injector is bound to one CarrierComponent instance. It reads that instance's providers when
 * inject is called, not when the injector is created, so reassigning a provider field changes what
 * later injections receive.
 */
public final class CarrierComponent {
    /**
     * Final and set once by the constructor; it is the only field given a value at construction
     * time.
     */
    public final AppModule appModule;
    /**
     * Typed only as Provider<Object>, so any code that uses it must cast the result of get() to
     * the type it expects.
     */
    public Provider<Object> serviceInjectorFactoryProvider;
    public Provider<ApiRequestFactory> apiRequestFactoryProvider;
    public Provider<ValneRex> valneRexProvider;
    /**
     * Read by many injectors below, from the messaging service to fragments, dialogs and screens.
     * If it is still null when one of them runs, that inject call throws NullPointerException, and
     * any field it assigned earlier in the same call stays set.
     */
    public Provider<EventTracker> eventTrackerProvider;
    public CarrierModule carrierModule;
    public Provider<CarrierListViewModel> carrierListViewModelProvider;
    public CatalogViewModelFactory catalogViewModelFactory;
    public Provider<CarrierRepository> carrierRepositoryProvider;
    public Provider<DeliveryRepository> deliveryRepositoryProvider;
    public Provider<OnGoingWorkerDependencies> onGoingWorkerDependenciesProvider;
    /**
     * Maps each ViewModel class to the provider that builds it, so a factory can look up a view
     * model by its Class key at runtime.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;
    /**
     * The dependency that most injectors pull. Each inject call invokes get() again, so whether
     * targets share one ViewModelFactory instance depends on how this provider was built, not on
     * the injectors.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Stores the module and nothing else. Every provider field starts null, so no factory's create
     * or injector's inject may run before the fields they read have been assigned.
     */
    public CarrierComponent(AppModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Injector for the delivery-detail activity. It keeps no reference to the activity it was
     * created for, so inject writes to whatever instance is passed in. That instance must be a
     * MyDeliveryDetailActivity, or the cast throws ClassCastException.
     */
    public final class MyDeliveryDetailActivitySubcomponentImpl implements AndroidInjector {
        public MyDeliveryDetailActivitySubcomponentImpl(MyDeliveryDetailActivity activity) {}

        /**
         * Sets only viewModelFactory. A null instance passes the cast and then fails with
         * NullPointerException at the field write.
         */
        @Override
        public void inject(Object instance) {
            ((MyDeliveryDetailActivity) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the activity injector. The ConstructorToken argument is ignored, so any token value,
     * including null, constructs this factory.
     */
    public final class MyDeliveryDetailActivitySubcomponentFactory implements AndroidInjector.Factory {
        public MyDeliveryDetailActivitySubcomponentFactory(ConstructorToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Casting first means a wrong type fails with ClassCastException before the null
            // check. A null instance passes the cast, which is why requireNonNull follows.
            MyDeliveryDetailActivity activity = (MyDeliveryDetailActivity) instance;
            // Rejects null here with NullPointerException, so no injector is ever built for a
            // missing activity. The injector's constructor ignores its argument and would
            // otherwise accept null without complaint.
            Objects.requireNonNull(activity);
            // Returns a fresh injector on each call with nothing cached. Two create calls for the
            // same activity give two separate injectors, and both read the same outer providers.
            return new MyDeliveryDetailActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Same create pattern as the other factories: the token is ignored, and the instance is cast,
     * then null-checked.
     */
    public final class AddCarrierActivitySubcomponentFactory implements AndroidInjector.Factory {
        public AddCarrierActivitySubcomponentFactory(ConstructorToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
            AddCarrierActivity activity = (AddCarrierActivity) instance;
            Objects.requireNonNull(activity);
            // Passes null as the second constructor argument, the same two-argument form the
            // update-carrier factory below uses.
            return new AddCarrierActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Injector for the messaging service. Because it is a service rather than a fragment or
     * dialog, it sits directly on the outer component beside the activity injectors.
     */
    public final class SwarmMessagingServiceSubcomponentImpl implements AndroidInjector {
        public SwarmMessagingServiceSubcomponentImpl(SwarmMessagingService service) {}

        @Override
        public void inject(Object instance) {
            // Assigns sessionRepository before eventTracker. If the event-tracker provider throws,
            // the session repository stays assigned. If the session provider throws, eventTracker
            // is never set. Either way the service is left partly injected.
            SwarmMessagingService service = (SwarmMessagingService) instance;
            service.sessionRepository = CarrierComponent.this.sessionRepositoryProvider.get();
            service.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
        }
    }

    /**
     * Injector for the update-carrier activity. It owns factory providers for child fragments,
     * dialogs and screens. Its nested injectors still read the shared providers of the outer
     * CarrierComponent and hold no state of this class.
     */
    public final class UpdateCarrierActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Each provider is built eagerly when this injector is constructed and receives this as
         * its argument. Every new activity injector therefore gets its own set of nine
         * child-factory providers.
         */
        public Provider<Object> phoneCodeDialogFactoryProvider = new PhoneCodeDialogFactoryProvider(this);
        public Provider<Object> resendPhoneDialogFactoryProvider = new ResendPhoneDialogFactoryProvider(this);
        public Provider<Object> contactCustomerDialogFactoryProvider = new ContactCustomerDialogFactoryProvider(this);
        public Provider<Object> profileTabsAdapterFactoryProvider = new ProfileTabsAdapterFactoryProvider(this);
        public Provider<Object> linkWabiPayFragmentFactoryProvider = new LinkWabiPayFragmentFactoryProvider(this);
        public Provider<Object> myDeliveriesFragmentFactoryProvider = new MyDeliveriesFragmentFactoryProvider(this);
        public Provider<Object> carrierListFragmentFactoryProvider = new CarrierListFragmentFactoryProvider(this);
        public Provider<Object> carrierListScreenFactoryProvider = new CarrierListScreenFactoryProvider(this);
        public Provider<Object> estimatedTimeDialogFactoryProvider = new EstimatedTimeDialogFactoryProvider(this);

        /**
         * Ignores both arguments. The factory below passes the activity and null, and neither
         * value is kept.
         */
        public UpdateCarrierActivitySubcomponentImpl(UpdateCarrierActivity activity, Object unused) {}

        /**
         * Nested injectors are inner classes of this activity injector but reach past it to
         * CarrierComponent.this. Fragments injected under different activity injectors therefore
         * share the same outer providers.
         */
        public final class HomeFragmentSubcomponentImpl implements AndroidInjector {
            public HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // The cast fails with ClassCastException for any other type. viewModelFactory is
                // assigned before eventTracker, so a failure in the second get() leaves the first
                // field set.
                HomeFragment fragment = (HomeFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Injector for the phone-code dialog. It writes the view-model factory and no other field.
         */
        public final class PhoneCodeDialogSubcomponentImpl implements AndroidInjector {
            public PhoneCodeDialogSubcomponentImpl(PhoneCodeDialog dialog) {}

            /**
             * Only viewModelFactory is written, and it is taken from the outer provider on every
             * call rather than reused from an earlier injection.
             */
            @Override
            public void inject(Object instance) {
                ((PhoneCodeDialog) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Pairs with the injector above. create casts to PhoneCodeDialog, rejects null and wraps
         * the dialog, and the token is ignored.
         */
        public final class PhoneCodeDialogSubcomponentFactory implements AndroidInjector.Factory {
            public PhoneCodeDialogSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                PhoneCodeDialog dialog = (PhoneCodeDialog) instance;
                // Rejects a null dialog before constructing anything, so a missing dialog never
                // yields an injector.
                Objects.requireNonNull(dialog);
                return new PhoneCodeDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Same shape as the phone-code injector: the resend dialog receives only the view-model
         * factory.
         */
        public final class ResendPhoneDialogSubcomponentImpl implements AndroidInjector {
            public ResendPhoneDialogSubcomponentImpl(ResendPhoneDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ((ResendPhoneDialog) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * create takes Object, so a dialog of the wrong type is caught only at runtime by the cast
         * below.
         */
        public final class ResendPhoneDialogSubcomponentFactory implements AndroidInjector.Factory {
            public ResendPhoneDialogSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ResendPhoneDialog dialog = (ResendPhoneDialog) instance;
                Objects.requireNonNull(dialog);
                return new ResendPhoneDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Unlike most dialogs here, this one receives a country detector and the event tracker but
         * no view-model factory.
         */
        public final class ContactCustomerDialogSubcomponentImpl implements AndroidInjector {
            public ContactCustomerDialogSubcomponentImpl(ContactCustomerDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ContactCustomerDialog dialog = (ContactCustomerDialog) instance;
                // The country detector comes from a static helper on CarrierComponent that is
                // given the outer instance, not from a provider field. It is resolved again on
                // each inject call.
                dialog.countryDetector = CarrierComponent.countryDetector(CarrierComponent.this);
                dialog.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the contact-customer dialog; it follows the same cast, null check and wrap
         * sequence as its siblings.
         */
        public final class ContactCustomerDialogSubcomponentFactory implements AndroidInjector.Factory {
            public ContactCustomerDialogSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ContactCustomerDialog dialog = (ContactCustomerDialog) instance;
                Objects.requireNonNull(dialog);
                return new ContactCustomerDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Injects a nested adapter type of HomeActivity rather than an Android component. Any
         * object can be filled this way as long as the cast to the expected type succeeds.
         */
        public final class ProfileTabsAdapterSubcomponentImpl implements AndroidInjector {
            public ProfileTabsAdapterSubcomponentImpl(HomeActivity.ProfileTabsAdapter adapter) {}

            @Override
            public void inject(Object instance) {
                // eventTracker is set before viewModelFactory here, the reverse of several
                // fragment injectors. The order only decides which field remains set if a provider
                // throws partway through.
                HomeActivity.ProfileTabsAdapter adapter = (HomeActivity.ProfileTabsAdapter) instance;
                adapter.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
                adapter.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Wraps the adapter after the null check; the adapter itself is not stored by the injector
         * it creates.
         */
        public final class ProfileTabsAdapterSubcomponentFactory implements AndroidInjector.Factory {
            public ProfileTabsAdapterSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                HomeActivity.ProfileTabsAdapter adapter = (HomeActivity.ProfileTabsAdapter) instance;
                Objects.requireNonNull(adapter);
                return new ProfileTabsAdapterSubcomponentImpl(adapter);
            }
        }

        /**
         * This fragment receives only the view-model factory.
         */
        public final class LinkWabiPayFragmentSubcomponentImpl implements AndroidInjector {
            public LinkWabiPayFragmentSubcomponentImpl(LinkWabiPayFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((LinkWabiPayFragment) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Builds the injector for LinkWabiPayFragment with the same cast, null check and wrap
         * sequence.
         */
        public final class LinkWabiPayFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public LinkWabiPayFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                LinkWabiPayFragment fragment = (LinkWabiPayFragment) instance;
                Objects.requireNonNull(fragment);
                return new LinkWabiPayFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the deliveries list fragment, which receives both the view-model factory
         * and the event tracker, in that order.
         */
        public final class MyDeliveriesFragmentSubcomponentImpl implements AndroidInjector {
            public MyDeliveriesFragmentSubcomponentImpl(MyDeliveriesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MyDeliveriesFragment fragment = (MyDeliveriesFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * A null fragment is rejected with NullPointerException before the injector is
         * constructed.
         */
        public final class MyDeliveriesFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public MyDeliveriesFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                MyDeliveriesFragment fragment = (MyDeliveriesFragment) instance;
                Objects.requireNonNull(fragment);
                return new MyDeliveriesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The fragment and screen forms of the carrier list are injected identically. Each
         * receives just the view-model factory.
         */
        public final class CarrierListFragmentSubcomponentImpl implements AndroidInjector {
            public CarrierListFragmentSubcomponentImpl(CarrierListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((CarrierListFragment) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the fragment form; the screen form has its own factory and injector below.
         */
        public final class CarrierListFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CarrierListFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                CarrierListFragment fragment = (CarrierListFragment) instance;
                Objects.requireNonNull(fragment);
                return new CarrierListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Screen counterpart of the carrier-list fragment injector. Its inject body differs only
         * in the cast target.
         */
        public final class CarrierListScreenSubcomponentImpl implements AndroidInjector {
            public CarrierListScreenSubcomponentImpl(CarrierListScreen screen) {}

            @Override
            public void inject(Object instance) {
                ((CarrierListScreen) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * The cast target must match the injector type, so a CarrierListFragment passed here fails
         * with ClassCastException.
         */
        public final class CarrierListScreenSubcomponentFactory implements AndroidInjector.Factory {
            public CarrierListScreenSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                CarrierListScreen screen = (CarrierListScreen) instance;
                Objects.requireNonNull(screen);
                return new CarrierListScreenSubcomponentImpl(screen);
            }
        }

        /**
         * One of the injectors that sets only the event tracker. This class never assigns a
         * view-model factory to this dialog.
         */
        public final class EstimatedTimeDialogSubcomponentImpl implements AndroidInjector {
            public EstimatedTimeDialogSubcomponentImpl(EstimatedTimeDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ((EstimatedTimeDialog) instance).eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the estimated-time dialog. The dialog is cast and null-checked before an
         * injector is returned.
         */
        public final class EstimatedTimeDialogSubcomponentFactory implements AndroidInjector.Factory {
            public EstimatedTimeDialogSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                EstimatedTimeDialog dialog = (EstimatedTimeDialog) instance;
                Objects.requireNonNull(dialog);
                return new EstimatedTimeDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Declared inside the update-carrier injector, but its factory provider field lives in
         * ActivityBindings at the bottom of the class, together with most of the fragment and
         * screen factories.
         */
        public final class DeliveryDetailFragmentSubcomponentImpl implements AndroidInjector {
            public DeliveryDetailFragmentSubcomponentImpl(DeliveryDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // eventTracker is assigned before viewModelFactory, so if the view-model provider
                // throws, the tracker is already set.
                DeliveryDetailFragment fragment = (DeliveryDetailFragment) instance;
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * A new injector is returned per call, and no instance is cached across fragments.
         */
        public final class DeliveryDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public DeliveryDetailFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryDetailFragment fragment = (DeliveryDetailFragment) instance;
                Objects.requireNonNull(fragment);
                return new DeliveryDetailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The checklist screen receives only the view-model factory.
         */
        public final class ChecklistScreenSubcomponentImpl implements AndroidInjector {
            public ChecklistScreenSubcomponentImpl(ChecklistScreen screen) {}

            @Override
            public void inject(Object instance) {
                ((ChecklistScreen) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * create takes Object, so a type mismatch is detected only when the cast runs.
         */
        public final class ChecklistScreenSubcomponentFactory implements AndroidInjector.Factory {
            public ChecklistScreenSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChecklistScreen screen = (ChecklistScreen) instance;
                Objects.requireNonNull(screen);
                return new ChecklistScreenSubcomponentImpl(screen);
            }
        }

        /**
         * Stock-management fragment injector that writes only viewModelFactory.
         */
        public final class ManageStockFragmentSubcomponentImpl implements AndroidInjector {
            public ManageStockFragmentSubcomponentImpl(ManageStockFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((ManageStockFragment) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the stock fragment, with the usual cast followed by a null check.
         */
        public final class ManageStockFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ManageStockFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ManageStockFragment fragment = (ManageStockFragment) instance;
                Objects.requireNonNull(fragment);
                return new ManageStockFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The stock filter dialog also needs only the view-model factory.
         */
        public final class StockFilterDialogSubcomponentImpl implements AndroidInjector {
            public StockFilterDialogSubcomponentImpl(StockFilterDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ((StockFilterDialog) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Wraps the filter dialog in its injector after rejecting null.
         */
        public final class StockFilterDialogSubcomponentFactory implements AndroidInjector.Factory {
            public StockFilterDialogSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                StockFilterDialog dialog = (StockFilterDialog) instance;
                Objects.requireNonNull(dialog);
                return new StockFilterDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * The delivery filter sheet receives only the view-model factory. The similarly named
         * filters dialog further down receives only the event tracker instead.
         */
        public final class DeliveryFilterSheetSubcomponentImpl implements AndroidInjector {
            public DeliveryFilterSheetSubcomponentImpl(DeliveryFilterSheet sheet) {}

            @Override
            public void inject(Object instance) {
                ((DeliveryFilterSheet) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the sheet form; the filters dialog has a separate factory and injector.
         */
        public final class DeliveryFilterSheetSubcomponentFactory implements AndroidInjector.Factory {
            public DeliveryFilterSheetSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryFilterSheet sheet = (DeliveryFilterSheet) instance;
                Objects.requireNonNull(sheet);
                return new DeliveryFilterSheetSubcomponentImpl(sheet);
            }
        }

        /**
         * The current-delivery fragment gets the view-model factory, then the event tracker.
         */
        public final class CurrentDeliveryFragmentSubcomponentImpl implements AndroidInjector {
            public CurrentDeliveryFragmentSubcomponentImpl(CurrentDeliveryFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CurrentDeliveryFragment fragment = (CurrentDeliveryFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the current-delivery fragment, following the same cast, null check and wrap
         * steps.
         */
        public final class CurrentDeliveryFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CurrentDeliveryFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                CurrentDeliveryFragment fragment = (CurrentDeliveryFragment) instance;
                Objects.requireNonNull(fragment);
                return new CurrentDeliveryFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The receipt screen receives only the view-model factory.
         */
        public final class ReceiptScreenSubcomponentImpl implements AndroidInjector {
            public ReceiptScreenSubcomponentImpl(ReceiptScreen screen) {}

            @Override
            public void inject(Object instance) {
                ((ReceiptScreen) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Rejects a null screen before building the receipt injector.
         */
        public final class ReceiptScreenSubcomponentFactory implements AndroidInjector.Factory {
            public ReceiptScreenSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ReceiptScreen screen = (ReceiptScreen) instance;
                Objects.requireNonNull(screen);
                return new ReceiptScreenSubcomponentImpl(screen);
            }
        }

        /**
         * The metrics fragment gets both shared fields, view-model factory first.
         */
        public final class MetricsFragmentSubcomponentImpl implements AndroidInjector {
            public MetricsFragmentSubcomponentImpl(MetricsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MetricsFragment fragment = (MetricsFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the metrics fragment. Its token argument is ignored like every other
         * factory's.
         */
        public final class MetricsFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public MetricsFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                MetricsFragment fragment = (MetricsFragment) instance;
                Objects.requireNonNull(fragment);
                return new MetricsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The profile fragment gets the view-model factory and then the event tracker.
         */
        public final class ProfileFragmentSubcomponentImpl implements AndroidInjector {
            public ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * A wrong instance type fails at the cast, and null fails at requireNonNull.
         */
        public final class ProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ProfileFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The contact screen receives the view-model factory and the event tracker.
         */
        public final class ContactScreenSubcomponentImpl implements AndroidInjector {
            public ContactScreenSubcomponentImpl(ContactScreen screen) {}

            @Override
            public void inject(Object instance) {
                ContactScreen screen = (ContactScreen) instance;
                screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                screen.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the contact screen, separate from the contact-customer dialog and sheet
         * factories.
         */
        public final class ContactScreenSubcomponentFactory implements AndroidInjector.Factory {
            public ContactScreenSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ContactScreen screen = (ContactScreen) instance;
                Objects.requireNonNull(screen);
                return new ContactScreenSubcomponentImpl(screen);
            }
        }

        /**
         * Sheet form of the contact-customer flow. Unlike the dialog form, it also receives a
         * view-model factory, for three fields in total.
         */
        public final class ContactCustomerSheetSubcomponentImpl implements AndroidInjector {
            public ContactCustomerSheetSubcomponentImpl(ContactCustomerSheet sheet) {}

            @Override
            public void inject(Object instance) {
                ContactCustomerSheet sheet = (ContactCustomerSheet) instance;
                sheet.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                sheet.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
                // The country detector is assigned last, after both provider reads. As in the
                // dialog form, it comes from the static helper rather than from a provider field.
                sheet.countryDetector = CarrierComponent.countryDetector(CarrierComponent.this);
            }
        }

        /**
         * Factory for the contact-customer sheet, with the standard cast and null check.
         */
        public final class ContactCustomerSheetSubcomponentFactory implements AndroidInjector.Factory {
            public ContactCustomerSheetSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ContactCustomerSheet sheet = (ContactCustomerSheet) instance;
                Objects.requireNonNull(sheet);
                return new ContactCustomerSheetSubcomponentImpl(sheet);
            }
        }

        /**
         * The time-range selector dialog receives only the event tracker.
         */
        public final class TimeRangeSelectorDialogSubcomponentImpl implements AndroidInjector {
            public TimeRangeSelectorDialogSubcomponentImpl(TimeRangeSelectorDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ((TimeRangeSelectorDialog) instance).eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Wraps the time-range dialog once it passes the null check.
         */
        public final class TimeRangeSelectorDialogSubcomponentFactory implements AndroidInjector.Factory {
            public TimeRangeSelectorDialogSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                TimeRangeSelectorDialog dialog = (TimeRangeSelectorDialog) instance;
                Objects.requireNonNull(dialog);
                return new TimeRangeSelectorDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * The filters dialog receives only the event tracker, unlike the filter sheet above.
         */
        public final class DeliveryFiltersDialogSubcomponentImpl implements AndroidInjector {
            public DeliveryFiltersDialogSubcomponentImpl(DeliveryFiltersDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ((DeliveryFiltersDialog) instance).eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the filters dialog. A DeliveryFilterSheet passed here fails the cast.
         */
        public final class DeliveryFiltersDialogSubcomponentFactory implements AndroidInjector.Factory {
            public DeliveryFiltersDialogSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryFiltersDialog dialog = (DeliveryFiltersDialog) instance;
                Objects.requireNonNull(dialog);
                return new DeliveryFiltersDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * The cancel-delivery dialog gets both the view-model factory and the event tracker.
         */
        public final class CancelDeliveryDialogSubcomponentImpl implements AndroidInjector {
            public CancelDeliveryDialogSubcomponentImpl(CancelDeliveryDialog dialog) {}

            @Override
            public void inject(Object instance) {
                CancelDeliveryDialog dialog = (CancelDeliveryDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                dialog.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the cancel dialog, rejecting null before construction.
         */
        public final class CancelDeliveryDialogSubcomponentFactory implements AndroidInjector.Factory {
            public CancelDeliveryDialogSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                CancelDeliveryDialog dialog = (CancelDeliveryDialog) instance;
                Objects.requireNonNull(dialog);
                return new CancelDeliveryDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * The signature screen receives only the view-model factory.
         */
        public final class SignatureScreenSubcomponentImpl implements AndroidInjector {
            public SignatureScreenSubcomponentImpl(SignatureScreen screen) {}

            @Override
            public void inject(Object instance) {
                ((SignatureScreen) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the signature screen, with the usual cast, null check and fresh injector.
         */
        public final class SignatureScreenSubcomponentFactory implements AndroidInjector.Factory {
            public SignatureScreenSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                SignatureScreen screen = (SignatureScreen) instance;
                Objects.requireNonNull(screen);
                return new SignatureScreenSubcomponentImpl(screen);
            }
        }

        /**
         * The scanner screen gets the view-model factory first, then the event tracker.
         */
        public final class ScannerScreenSubcomponentImpl implements AndroidInjector {
            public ScannerScreenSubcomponentImpl(ScannerScreen screen) {}

            @Override
            public void inject(Object instance) {
                ScannerScreen screen = (ScannerScreen) instance;
                screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                screen.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the scanner screen. A new injector is created on every call.
         */
        public final class ScannerScreenSubcomponentFactory implements AndroidInjector.Factory {
            public ScannerScreenSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ScannerScreen screen = (ScannerScreen) instance;
                Objects.requireNonNull(screen);
                return new ScannerScreenSubcomponentImpl(screen);
            }
        }

        /**
         * The delivery-rejection dialog receives both shared fields.
         */
        public final class DeliveryRejectionDialogSubcomponentImpl implements AndroidInjector {
            public DeliveryRejectionDialogSubcomponentImpl(DeliveryRejectionDialog dialog) {}

            @Override
            public void inject(Object instance) {
                DeliveryRejectionDialog dialog = (DeliveryRejectionDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                dialog.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the rejection dialog, with the cast first and the null check second.
         */
        public final class DeliveryRejectionDialogSubcomponentFactory implements AndroidInjector.Factory {
            public DeliveryRejectionDialogSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryRejectionDialog dialog = (DeliveryRejectionDialog) instance;
                Objects.requireNonNull(dialog);
                return new DeliveryRejectionDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * The phone-number fragment gets the view-model factory and then the event tracker.
         */
        public final class PhoneNumberFragmentSubcomponentImpl implements AndroidInjector {
            public PhoneNumberFragmentSubcomponentImpl(PhoneNumberFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PhoneNumberFragment fragment = (PhoneNumberFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the phone-number fragment. Its provider field sits in ActivityBindings.
         */
        public final class PhoneNumberFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public PhoneNumberFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                PhoneNumberFragment fragment = (PhoneNumberFragment) instance;
                Objects.requireNonNull(fragment);
                return new PhoneNumberFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The phone-validation fragment receives three fields, the most of any fragment injector
         * here.
         */
        public final class ValidatePhoneFragmentSubcomponentImpl implements AndroidInjector {
            public ValidatePhoneFragmentSubcomponentImpl(ValidatePhoneFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ValidatePhoneFragment fragment = (ValidatePhoneFragment) instance;
                // sessionRepository is read first. This fragment and the messaging service are the
                // only injectors in this class that receive it, and if that provider throws,
                // neither later field is set.
                fragment.sessionRepository = CarrierComponent.this.sessionRepositoryProvider.get();
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the validation fragment, with the standard cast, null check and wrap steps.
         */
        public final class ValidatePhoneFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ValidatePhoneFragmentSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ValidatePhoneFragment fragment = (ValidatePhoneFragment) instance;
                Objects.requireNonNull(fragment);
                return new ValidatePhoneFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The driver screen receives the view-model factory and the event tracker.
         */
        public final class DriverScreenSubcomponentImpl implements AndroidInjector {
            public DriverScreenSubcomponentImpl(DriverScreen screen) {}

            @Override
            public void inject(Object instance) {
                DriverScreen screen = (DriverScreen) instance;
                screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                screen.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Factory for the driver screen. Its provider field is also kept in ActivityBindings.
         */
        public final class DriverScreenSubcomponentFactory implements AndroidInjector.Factory {
            public DriverScreenSubcomponentFactory(ConstructorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                DriverScreen screen = (DriverScreen) instance;
                Objects.requireNonNull(screen);
                return new DriverScreenSubcomponentImpl(screen);
            }
        }
    }

    /**
     * Builds the activity injector that owns the nine child-factory providers, so each call also
     * constructs those nine providers.
     */
    public final class UpdateCarrierActivitySubcomponentFactory implements AndroidInjector.Factory {
        public UpdateCarrierActivitySubcomponentFactory(ConstructorToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
            UpdateCarrierActivity activity = (UpdateCarrierActivity) instance;
            Objects.requireNonNull(activity);
            // Passes null as the second argument, which the injector constructor ignores, as it
            // does the activity.
            return new UpdateCarrierActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Holds twenty-two factory providers, each created eagerly with this as its argument.
     * Constructing one ActivityBindings therefore builds all of them at once.
     */
    public final class ActivityBindings implements AndroidInjector {
        public Provider<Object> deliveryDetailFragmentFactoryProvider = new DeliveryDetailFragmentFactoryProvider(this);
        public Provider<Object> checklistScreenFactoryProvider = new ChecklistScreenFactoryProvider(this);
        public Provider<Object> manageStockFragmentFactoryProvider = new ManageStockFragmentFactoryProvider(this);
        public Provider<Object> stockFilterDialogFactoryProvider = new StockFilterDialogFactoryProvider(this);
        public Provider<Object> deliveryFilterSheetFactoryProvider = new DeliveryFilterSheetFactoryProvider(this);
        public Provider<Object> currentDeliveryFragmentFactoryProvider = new CurrentDeliveryFragmentFactoryProvider(this);
        public Provider<Object> receiptScreenFactoryProvider = new ReceiptScreenFactoryProvider(this);
        public Provider<Object> metricsFragmentFactoryProvider = new MetricsFragmentFactoryProvider(this);
        public Provider<Object> profileFragmentFactoryProvider = new ProfileFragmentFactoryProvider(this);
        public Provider<Object> contactScreenFactoryProvider = new ContactScreenFactoryProvider(this);
        public Provider<Object> contactCustomerSheetFactoryProvider = new ContactCustomerSheetFactoryProvider(this);
        public Provider<Object> timeRangeSelectorDialogFactoryProvider = new TimeRangeSelectorDialogFactoryProvider(this);
        public Provider<Object> deliveryFiltersDialogFactoryProvider = new DeliveryFiltersDialogFactoryProvider(this);
        public Provider<Object> cancelDeliveryDialogFactoryProvider = new CancelDeliveryDialogFactoryProvider(this);
        public Provider<Object> signatureScreenFactoryProvider = new SignatureScreenFactoryProvider(this);
        public Provider<Object> scannerScreenFactoryProvider = new ScannerScreenFactoryProvider(this);
        public Provider<Object> deliveryRejectionDialogFactoryProvider = new DeliveryRejectionDialogFactoryProvider(this);
        public Provider<Object> phoneNumberFragmentFactoryProvider = new PhoneNumberFragmentFactoryProvider(this);
        public Provider<Object> validatePhoneFragmentFactoryProvider = new ValidatePhoneFragmentFactoryProvider(this);
        public Provider<Object> driverScreenFactoryProvider = new DriverScreenFactoryProvider(this);
        public Provider<Object> homeFragmentFactoryProvider = new HomeFragmentFactoryProvider(this);
        /**
         * The delivery-detail activity's factory provider sits here beside the fragment and screen
         * ones. The update-carrier activity's own child providers are listed on its injector
         * above.
         */
        public Provider<Object> myDeliveryDetailActivityFactoryProvider = new MyDeliveryDetailActivityFactoryProvider(this);
    }
}
