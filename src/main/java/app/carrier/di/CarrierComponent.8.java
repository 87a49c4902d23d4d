/*
 * Fills the dependency fields of screens, fragments, dialogs, an adapter and a messaging service
 * when the dagger.android framework requests it. Each target type has a Factory and an Injector.
 * The Factory's create casts the incoming object, rejects null and returns a new Injector. That
 * Injector's inject casts the target again and copies values from the component's shared Provider
 * fields into it, chiefly the view-model factory and the event tracker. Because every injector and
 * factory is an inner class, each one is tied to a CarrierComponent instance, and providers are
 * read only when inject runs.
 */
package app.carrier.di;

import androidx.lifecycle.ViewModel;
import app.analytics.EventTracker;
import app.carrier.flow.CarrierRepository;
import app.carrier.flow.OnGoingWorkerDependencies;
import app.carrier.viewmodel.CarrierListViewModel;
import app.delivery.ui.CancelDeliveryDialog;
import app.delivery.ui.CarrierListFragment;
import app.delivery.ui.CarrierListScreen;
import app.delivery.ui.ChecklistScreen;
import app.delivery.ui.ContactCustomerDialog;
import app.delivery.ui.ContactCustomerDialog2;
import app.delivery.ui.ContactScreen;
import app.delivery.ui.CurrentDeliveryFragment;
import app.delivery.ui.DeliveryDetailFragment;
import app.delivery.ui.DeliveryFilterSheet;
import app.delivery.ui.DeliveryFiltersDialog;
import app.delivery.ui.DeliveryRejectionDialog;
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
import com.calsalia.cocacolaswarm.carrier.MainActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.AddCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.MyDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.carrier.push.SwarmMessagingService;
import dagger.android.AndroidInjector;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;
import phone.validation.DriverScreen;
import phone.validation.ResendPhoneDialog;
import phone.validation.ValidatePhoneFragment;

// Dependency graph wiring: member injectors and their factories that fill in activities,
// fragments, dialogs and services from the providers held by the component.
public final class CarrierComponent {
    /**
     * Declared final, so it is assigned exactly once while the component is built; the provider
     * fields below are not final and can be reassigned later.
     */
    public final AppModule appModule;
    /**
     * Injectors do not copy these provider references when they are built. Each inject reads the
     * field through CarrierComponent.this at call time, so the provider stored at that moment is
     * the one used. A field that is still null then fails with NullPointerException.
     */
    public Provider<ApiRequestFactory> apiRequestFactoryProvider;
    /**
     * Handed to many targets below and to the messaging service. get() is called once per target
     * per injection, so whether two targets share one tracker depends entirely on this provider.
     */
    public Provider<EventTracker> eventTrackerProvider;
    public Provider<CarrierRepository> carrierRepositoryProvider;
    public OnGoingWorkerDependencies onGoingWorkerDependencies;
    public Provider<CarrierListViewModel> carrierListViewModelProvider;
    /**
     * Maps each ViewModel subclass to a Provider of that view model, and the map itself sits
     * behind a Provider, so it is only obtained when get() is called on it.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * Read by most injectors in this class, each through its own get() call. For example, a
     * fragment and then a dialog injected one after the other trigger two separate calls on this
     * provider.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The constructor argument is discarded. The same object must be passed again to inject, which
     * is where the cast and all field writes happen.
     */
    public final class MyDeliveryDetailActivityInjector implements AndroidInjector {
        public MyDeliveryDetailActivityInjector(MyDeliveryDetailActivity activity) {}

        /**
         * Any object that is not this activity type throws ClassCastException before a field is
         * touched; otherwise one assignment from viewModelFactoryProvider completes the injection.
         */
        @Override
        public void inject(Object instance) {
            ((MyDeliveryDetailActivity) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Has no constructor arguments, but as an inner class it can only be created through an
     * existing CarrierComponent, whose providers its injectors will later read.
     */
    public final class MyDeliveryDetailActivityInjectorFactory implements AndroidInjector.Factory {
        public MyDeliveryDetailActivityInjectorFactory() {}

        /**
         * The parameter is typed Object because the factory interface is used raw, so the expected
         * type is enforced only by the cast below.
         */
        @Override
        public AndroidInjector create(Object instance) {
            // The cast runs first, so an object of the wrong type is rejected with
            // ClassCastException before the null check is reached.
            MyDeliveryDetailActivity activity = (MyDeliveryDetailActivity) instance;
            // Casting null succeeds in Java, so without this call a null activity would pass
            // through create and fail only later inside inject. Here it throws
            // NullPointerException at once.
            Objects.requireNonNull(activity);
            // A new injector is built on every create call and nothing is cached, so two calls for
            // the same activity yield two independent injectors.
            return new MyDeliveryDetailActivityInjector(activity);
        }
    }

    /**
     * Uses the same cast, null check and construction sequence as the factory above, and never
     * reuses an injector between calls.
     */
    public final class AddCarrierActivityInjectorFactory implements AndroidInjector.Factory {
        public AddCarrierActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            AddCarrierActivity activity = (AddCarrierActivity) instance;
            Objects.requireNonNull(activity);
            return new AddCarrierActivityInjector(activity);
        }
    }

    /**
     * The injectors and factories below are inner classes of this inner class. Creating one needs
     * a MainActivityInjector, which in turn needs a CarrierComponent. They still read every
     * provider from the outer component.
     */
    public final class MainActivityInjector implements AndroidInjector {
        /**
         * These initializers run for each MainActivityInjector before its constructor body. Each
         * injector instance therefore owns its own five provider objects, and each provider
         * receives this instance as its constructor argument.
         */
        public Provider<Object> contactCustomerDialogFactoryProvider = new ContactCustomerDialogFactoryProvider(this);
        public Provider<Object> contactCustomerDialog2FactoryProvider = new ContactCustomerDialog2FactoryProvider(this);
        public Provider<Object> deliveryDetailFragmentFactoryProvider = new DeliveryDetailFragmentFactoryProvider(this);
        public Provider<Object> profileFragmentFactoryProvider = new ProfileFragmentFactoryProvider(this);
        public Provider<Object> homeFragmentFactoryProvider = new HomeFragmentFactoryProvider(this);

        /**
         * The activity argument is not stored; the only work done at construction is the field
         * initialization above.
         */
        public MainActivityInjector(MainActivity activity) {}

        /**
         * This dialog receives no view-model factory, only a country detector and the event
         * tracker.
         */
        public final class ContactCustomerDialogInjector implements AndroidInjector {
            /**
             * The argument is discarded, as in the other injector constructors.
             */
            public ContactCustomerDialogInjector(ContactCustomerDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ContactCustomerDialog dialog = (ContactCustomerDialog) instance;
                // The detector is not taken from a provider field. The component's static helper
                // is called with the component on each injection, so every dialog receives the
                // result of its own call.
                dialog.countryDetector = CarrierComponent.createCountryDetector(CarrierComponent.this);
                // Assigned after the detector, so if createCountryDetector throws, the tracker is
                // never set on this dialog.
                dialog.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        /**
         * Being an inner class of MainActivityInjector, this factory can only be constructed from
         * an existing MainActivityInjector instance.
         */
        public final class ContactCustomerDialogInjectorFactory implements AndroidInjector.Factory {
            public ContactCustomerDialogInjectorFactory() {}

            /**
             * Returns a new injector for each call; the dialog reference is only checked, not
             * kept.
             */
            @Override
            public AndroidInjector create(Object instance) {
                ContactCustomerDialog dialog = (ContactCustomerDialog) instance;
                // Rejects null after the cast, because the cast itself lets null through.
                Objects.requireNonNull(dialog);
                return new ContactCustomerDialogInjector(dialog);
            }
        }

        /**
         * Targets an adapter type nested in HomeActivity rather than a fragment or dialog, but
         * fills it the same way, from the two shared providers.
         */
        public final class ProfileTabsAdapterInjector implements AndroidInjector {
            public ProfileTabsAdapterInjector(HomeActivity.ProfileTabsAdapter adapter) {}

            @Override
            public void inject(Object instance) {
                HomeActivity.ProfileTabsAdapter adapter = (HomeActivity.ProfileTabsAdapter) instance;
                // The tracker is written first, so a failure in the following get() leaves the
                // adapter with its tracker set but no view-model factory.
                adapter.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
                adapter.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class ProfileTabsAdapterInjectorFactory implements AndroidInjector.Factory {
            public ProfileTabsAdapterInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                // Casts to the nested adapter type, so passing HomeActivity itself or any other
                // object fails here with ClassCastException.
                HomeActivity.ProfileTabsAdapter adapter = (HomeActivity.ProfileTabsAdapter) instance;
                Objects.requireNonNull(adapter);
                return new ProfileTabsAdapterInjector(adapter);
            }
        }

        /**
         * Needs only the view-model factory. ContactCustomerDialog above instead receives a
         * country detector and the tracker.
         */
        public final class ContactCustomerDialog2Injector implements AndroidInjector {
            public ContactCustomerDialog2Injector(ContactCustomerDialog2 dialog) {}

            /**
             * A single assignment; because the cast sits in the same statement, a wrong type
             * throws before anything is written.
             */
            @Override
            public void inject(Object instance) {
                ((ContactCustomerDialog2) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class ContactCustomerDialog2InjectorFactory implements AndroidInjector.Factory {
            public ContactCustomerDialog2InjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                ContactCustomerDialog2 dialog = (ContactCustomerDialog2) instance;
                Objects.requireNonNull(dialog);
                return new ContactCustomerDialog2Injector(dialog);
            }
        }

        /**
         * This fragment receives both shared values, the factory first and the tracker second.
         */
        public final class DeliveryDetailFragmentInjector implements AndroidInjector {
            public DeliveryDetailFragmentInjector(DeliveryDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                DeliveryDetailFragment fragment = (DeliveryDetailFragment) instance;
                // Written before the tracker, so if eventTrackerProvider.get() throws, the
                // fragment keeps only its factory.
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class DeliveryDetailFragmentInjectorFactory implements AndroidInjector.Factory {
            public DeliveryDetailFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryDetailFragment fragment = (DeliveryDetailFragment) instance;
                Objects.requireNonNull(fragment);
                return new DeliveryDetailFragmentInjector(fragment);
            }
        }

        /**
         * Only the view-model factory is injected for this fragment; no tracker is assigned.
         */
        public final class ProfileFragmentInjector implements AndroidInjector {
            public ProfileFragmentInjector(ProfileFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((ProfileFragment) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {
            public ProfileFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileFragmentInjector(fragment);
            }
        }

        public final class HomeFragmentInjector implements AndroidInjector {
            public HomeFragmentInjector(HomeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((HomeFragment) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
            public HomeFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                Objects.requireNonNull(fragment);
                return new HomeFragmentInjector(fragment);
            }
        }

        /**
         * Receives only the event tracker; this injector assigns no view-model factory.
         */
        public final class MyDeliveriesFragmentInjector implements AndroidInjector {
            public MyDeliveriesFragmentInjector(MyDeliveriesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((MyDeliveriesFragment) instance).eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class MyDeliveriesFragmentInjectorFactory implements AndroidInjector.Factory {
            public MyDeliveriesFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                MyDeliveriesFragment fragment = (MyDeliveriesFragment) instance;
                Objects.requireNonNull(fragment);
                return new MyDeliveriesFragmentInjector(fragment);
            }
        }

        /**
         * Here the tracker is assigned before the view-model factory, the reverse of the order
         * used for the detail fragment above.
         */
        public final class CurrentDeliveryFragmentInjector implements AndroidInjector {
            public CurrentDeliveryFragmentInjector(CurrentDeliveryFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CurrentDeliveryFragment fragment = (CurrentDeliveryFragment) instance;
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class CurrentDeliveryFragmentInjectorFactory implements AndroidInjector.Factory {
            public CurrentDeliveryFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                CurrentDeliveryFragment fragment = (CurrentDeliveryFragment) instance;
                Objects.requireNonNull(fragment);
                return new CurrentDeliveryFragmentInjector(fragment);
            }
        }

        /**
         * This fragment and the screen injector after it are filled identically, each with just
         * the view-model factory.
         */
        public final class CarrierListFragmentInjector implements AndroidInjector {
            public CarrierListFragmentInjector(CarrierListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((CarrierListFragment) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class CarrierListFragmentInjectorFactory implements AndroidInjector.Factory {
            public CarrierListFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                CarrierListFragment fragment = (CarrierListFragment) instance;
                Objects.requireNonNull(fragment);
                return new CarrierListFragmentInjector(fragment);
            }
        }

        public final class CarrierListScreenInjector implements AndroidInjector {
            public CarrierListScreenInjector(CarrierListScreen screen) {}

            /**
             * The provider is read at inject time, so a screen injected before
             * viewModelFactoryProvider is assigned throws NullPointerException.
             */
            @Override
            public void inject(Object instance) {
                ((CarrierListScreen) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class CarrierListScreenInjectorFactory implements AndroidInjector.Factory {
            public CarrierListScreenInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                CarrierListScreen screen = (CarrierListScreen) instance;
                Objects.requireNonNull(screen);
                return new CarrierListScreenInjector(screen);
            }
        }

        /**
         * This bottom sheet is filled the same way as the carrier list targets, with one
         * view-model factory and nothing else.
         */
        public final class DeliveryFilterSheetInjector implements AndroidInjector {
            public DeliveryFilterSheetInjector(DeliveryFilterSheet sheet) {}

            @Override
            public void inject(Object instance) {
                ((DeliveryFilterSheet) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class DeliveryFilterSheetInjectorFactory implements AndroidInjector.Factory {
            public DeliveryFilterSheetInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryFilterSheet sheet = (DeliveryFilterSheet) instance;
                Objects.requireNonNull(sheet);
                return new DeliveryFilterSheetInjector(sheet);
            }
        }

        public final class ScannerScreenInjector implements AndroidInjector {
            public ScannerScreenInjector(ScannerScreen screen) {}

            @Override
            public void inject(Object instance) {
                ((ScannerScreen) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class ScannerScreenInjectorFactory implements AndroidInjector.Factory {
            public ScannerScreenInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                ScannerScreen screen = (ScannerScreen) instance;
                Objects.requireNonNull(screen);
                return new ScannerScreenInjector(screen);
            }
        }

        /**
         * Receives the same two fields in the same order as the detail fragment: factory, then
         * tracker.
         */
        public final class MetricsFragmentInjector implements AndroidInjector {
            public MetricsFragmentInjector(MetricsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MetricsFragment fragment = (MetricsFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class MetricsFragmentInjectorFactory implements AndroidInjector.Factory {
            public MetricsFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                MetricsFragment fragment = (MetricsFragment) instance;
                Objects.requireNonNull(fragment);
                return new MetricsFragmentInjector(fragment);
            }
        }

        /**
         * Receives only the factory; unlike the receipt screen below, it gets no tracker.
         */
        public final class SignatureScreenInjector implements AndroidInjector {
            public SignatureScreenInjector(SignatureScreen screen) {}

            @Override
            public void inject(Object instance) {
                ((SignatureScreen) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class SignatureScreenInjectorFactory implements AndroidInjector.Factory {
            public SignatureScreenInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                SignatureScreen screen = (SignatureScreen) instance;
                Objects.requireNonNull(screen);
                return new SignatureScreenInjector(screen);
            }
        }

        public final class ReceiptScreenInjector implements AndroidInjector {
            public ReceiptScreenInjector(ReceiptScreen screen) {}

            /**
             * Assigns the factory before the tracker; a throw from the second get() leaves the
             * screen half-filled.
             */
            @Override
            public void inject(Object instance) {
                ReceiptScreen screen = (ReceiptScreen) instance;
                screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                screen.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class ReceiptScreenInjectorFactory implements AndroidInjector.Factory {
            public ReceiptScreenInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                ReceiptScreen screen = (ReceiptScreen) instance;
                Objects.requireNonNull(screen);
                return new ReceiptScreenInjector(screen);
            }
        }

        /**
         * Stock management fragment with both shared values, in factory-then-tracker order.
         */
        public final class ManageStockFragmentInjector implements AndroidInjector {
            public ManageStockFragmentInjector(ManageStockFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ManageStockFragment fragment = (ManageStockFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class ManageStockFragmentInjectorFactory implements AndroidInjector.Factory {
            public ManageStockFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                ManageStockFragment fragment = (ManageStockFragment) instance;
                Objects.requireNonNull(fragment);
                return new ManageStockFragmentInjector(fragment);
            }
        }

        public final class CancelDeliveryDialogInjector implements AndroidInjector {
            public CancelDeliveryDialogInjector(CancelDeliveryDialog dialog) {}

            /**
             * The cast into a local lets both assignments reuse one typed reference; the order is
             * factory, then tracker.
             */
            @Override
            public void inject(Object instance) {
                CancelDeliveryDialog dialog = (CancelDeliveryDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                dialog.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class CancelDeliveryDialogInjectorFactory implements AndroidInjector.Factory {
            public CancelDeliveryDialogInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                CancelDeliveryDialog dialog = (CancelDeliveryDialog) instance;
                Objects.requireNonNull(dialog);
                return new CancelDeliveryDialogInjector(dialog);
            }
        }

        /**
         * Receives three values: the two provider values and a country detector built through the
         * static helper, as in ContactCustomerDialog.
         */
        public final class ContactScreenInjector implements AndroidInjector {
            public ContactScreenInjector(ContactScreen screen) {}

            @Override
            public void inject(Object instance) {
                ContactScreen screen = (ContactScreen) instance;
                screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                screen.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
                // The detector is built per injection by the static helper rather than read from a
                // provider. It is assigned after the two provider values, so a failure here leaves
                // those two already set.
                screen.countryDetector = CarrierComponent.createCountryDetector(CarrierComponent.this);
            }
        }

        public final class ContactScreenInjectorFactory implements AndroidInjector.Factory {
            public ContactScreenInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                ContactScreen screen = (ContactScreen) instance;
                Objects.requireNonNull(screen);
                return new ContactScreenInjector(screen);
            }
        }

        /**
         * Receives only the event tracker, like the time-range dialog below.
         */
        public final class ChecklistScreenInjector implements AndroidInjector {
            public ChecklistScreenInjector(ChecklistScreen screen) {}

            @Override
            public void inject(Object instance) {
                ((ChecklistScreen) instance).eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class ChecklistScreenInjectorFactory implements AndroidInjector.Factory {
            public ChecklistScreenInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                ChecklistScreen screen = (ChecklistScreen) instance;
                Objects.requireNonNull(screen);
                return new ChecklistScreenInjector(screen);
            }
        }

        /**
         * A dialog with just a tracker field filled; no view-model factory is read for it.
         */
        public final class TimeRangeSelectorDialogInjector implements AndroidInjector {
            public TimeRangeSelectorDialogInjector(TimeRangeSelectorDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ((TimeRangeSelectorDialog) instance).eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class TimeRangeSelectorDialogInjectorFactory implements AndroidInjector.Factory {
            public TimeRangeSelectorDialogInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                TimeRangeSelectorDialog dialog = (TimeRangeSelectorDialog) instance;
                Objects.requireNonNull(dialog);
                return new TimeRangeSelectorDialogInjector(dialog);
            }
        }

        public final class StockFilterDialogInjector implements AndroidInjector {
            public StockFilterDialogInjector(StockFilterDialog dialog) {}

            /**
             * Factory first, tracker second, matching most two-field injectors in this group.
             */
            @Override
            public void inject(Object instance) {
                StockFilterDialog dialog = (StockFilterDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                dialog.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class StockFilterDialogInjectorFactory implements AndroidInjector.Factory {
            public StockFilterDialogInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                StockFilterDialog dialog = (StockFilterDialog) instance;
                Objects.requireNonNull(dialog);
                return new StockFilterDialogInjector(dialog);
            }
        }

        /**
         * Gets only the view-model factory.
         */
        public final class LinkWabiPayFragmentInjector implements AndroidInjector {
            public LinkWabiPayFragmentInjector(LinkWabiPayFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((LinkWabiPayFragment) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class LinkWabiPayFragmentInjectorFactory implements AndroidInjector.Factory {
            public LinkWabiPayFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                LinkWabiPayFragment fragment = (LinkWabiPayFragment) instance;
                Objects.requireNonNull(fragment);
                return new LinkWabiPayFragmentInjector(fragment);
            }
        }

        public final class DeliveryRejectionDialogInjector implements AndroidInjector {
            public DeliveryRejectionDialogInjector(DeliveryRejectionDialog dialog) {}

            /**
             * The same two-step fill as the other delivery dialogs; a wrong instance type fails at
             * the cast before either field is written.
             */
            @Override
            public void inject(Object instance) {
                DeliveryRejectionDialog dialog = (DeliveryRejectionDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                dialog.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class DeliveryRejectionDialogInjectorFactory implements AndroidInjector.Factory {
            public DeliveryRejectionDialogInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryRejectionDialog dialog = (DeliveryRejectionDialog) instance;
                Objects.requireNonNull(dialog);
                return new DeliveryRejectionDialogInjector(dialog);
            }
        }

        public final class DeliveryFiltersDialogInjector implements AndroidInjector {
            public DeliveryFiltersDialogInjector(DeliveryFiltersDialog dialog) {}

            /**
             * Assigns the factory and then the tracker, each through a separate get() call at the
             * moment inject runs.
             */
            @Override
            public void inject(Object instance) {
                DeliveryFiltersDialog dialog = (DeliveryFiltersDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                dialog.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class DeliveryFiltersDialogInjectorFactory implements AndroidInjector.Factory {
            public DeliveryFiltersDialogInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryFiltersDialog dialog = (DeliveryFiltersDialog) instance;
                Objects.requireNonNull(dialog);
                return new DeliveryFiltersDialogInjector(dialog);
            }
        }

        /**
         * Its type comes from a different package than the delivery screens, yet its injector sits
         * in this MainActivityInjector group and uses the same two-field pattern.
         */
        public final class DriverScreenInjector implements AndroidInjector {
            public DriverScreenInjector(DriverScreen screen) {}

            @Override
            public void inject(Object instance) {
                DriverScreen screen = (DriverScreen) instance;
                screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                screen.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class DriverScreenInjectorFactory implements AndroidInjector.Factory {
            public DriverScreenInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                DriverScreen screen = (DriverScreen) instance;
                Objects.requireNonNull(screen);
                return new DriverScreenInjector(screen);
            }
        }

        public final class ValidatePhoneFragmentInjector implements AndroidInjector {
            public ValidatePhoneFragmentInjector(ValidatePhoneFragment fragment) {}

            /**
             * Three values are written in order: work manager, view-model factory, event tracker.
             * Any get() that throws leaves the earlier fields set and the later ones unset.
             */
            @Override
            public void inject(Object instance) {
                ValidatePhoneFragment fragment = (ValidatePhoneFragment) instance;
                // The work manager comes from the component's workManagerProvider field, read at
                // call time like the other providers.
                fragment.workManager = CarrierComponent.this.workManagerProvider.get();
                fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                fragment.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class ValidatePhoneFragmentInjectorFactory implements AndroidInjector.Factory {
            public ValidatePhoneFragmentInjectorFactory() {}

            /**
             * The cast, null check and construction are the same as for every factory in this
             * group; the fragment reference is not retained.
             */
            @Override
            public AndroidInjector create(Object instance) {
                ValidatePhoneFragment fragment = (ValidatePhoneFragment) instance;
                Objects.requireNonNull(fragment);
                return new ValidatePhoneFragmentInjector(fragment);
            }
        }

        public final class ResendPhoneDialogInjector implements AndroidInjector {
            public ResendPhoneDialogInjector(ResendPhoneDialog dialog) {}

            /**
             * Factory then tracker, with the cast done once into a local before either assignment.
             */
            @Override
            public void inject(Object instance) {
                ResendPhoneDialog dialog = (ResendPhoneDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
                dialog.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
            }
        }

        public final class ResendPhoneDialogInjectorFactory implements AndroidInjector.Factory {
            public ResendPhoneDialogInjectorFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                ResendPhoneDialog dialog = (ResendPhoneDialog) instance;
                Objects.requireNonNull(dialog);
                return new ResendPhoneDialogInjector(dialog);
            }
        }
    }

    /**
     * Each create call builds a new MainActivityInjector, whose field initializers build a new set
     * of five factory providers, so each call yields its own nested state.
     */
    public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
        public MainActivityInjectorFactory() {}

        /**
         * Casts to MainActivity first, so any other activity type throws ClassCastException before
         * the null check.
         */
        @Override
        public AndroidInjector create(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivityInjector(activity);
        }
    }

    /**
     * Declared directly in the component rather than inside MainActivityInjector, so it needs only
     * a CarrierComponent. The service gets a work manager and the event tracker but no view-model
     * factory.
     */
    public final class SwarmMessagingServiceInjector implements AndroidInjector {
        public SwarmMessagingServiceInjector(SwarmMessagingService service) {}

        @Override
        public void inject(Object instance) {
            SwarmMessagingService service = (SwarmMessagingService) instance;
            // The work manager is written first and the tracker second, so a throw from the
            // tracker provider leaves only the work manager set.
            service.workManager = CarrierComponent.this.workManagerProvider.get();
            service.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
        }
    }

    /**
     * Follows the same sequence as every other factory here: a wrong type throws
     * ClassCastException, null throws NullPointerException, and otherwise a new injector is
     * returned.
     */
    public final class SwarmMessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public SwarmMessagingServiceInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            SwarmMessagingService service = (SwarmMessagingService) instance;
            Objects.requireNonNull(service);
            return new SwarmMessagingServiceInjector(service);
        }
    }
}
