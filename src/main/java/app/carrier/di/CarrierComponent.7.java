/*
 * Builds Dagger member injectors for the carrier app's Android classes and connects each class to
 * the code that fills its fields. Factories at the outer level turn an activity into a
 * subcomponent. Nested factories cast and null-check a fragment, dialog, screen or adapter and
 * return an inner injector. That injector's inject call then copies values out of the outer
 * component's shared providers, mostly preferencesProvider for view-model factories and apiClient
 * for analytics. MainActivitySubcomponent.inject builds a class-keyed map of factory providers and
 * installs it on MainActivity as a DispatchingAndroidInjector, so later injections are found by
 * the object's class.
 */
package app.carrier.di;

import com.calsalia.cocacolaswarm.carrier.MainActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.AddCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.MyDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.ScheduleActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.UpdateCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity;
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity;
import com.calsalia.cocacolaswarm.carrier.push.InstanceIDSubscriberWorker;
import com.calsalia.cocacolaswarm.carrier.push.SwarmMessagingService;
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity;

import app.analytics.EventTracker;
import app.carrier.flow.CarrierRemoteSource;
import app.carrier.viewmodel.CarrierSelectionViewModel;
import app.carrier.viewmodel.DeliveryViewModel;
import app.countries.CollectionUtils;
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
import app.delivery.ui.LinkWabiPayFragment;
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
import app.di.push.PushWorkerDependencies;
import app.di.viewmodel.ViewModelFactory;
import app.graphql.factory.ApiRequestFactory;
import phone.validation.DriverScreen;
import phone.validation.PhoneCodeScreen;
import phone.validation.PhoneEntryScreen;
import phone.validation.ResendPhoneDialog;
import phone.validation.ValidatePhoneFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

// Wires the carrier app's activities, services, fragments and dialogs to their member injectors.
public final class CarrierComponent {

    public Provider<CarrierRemoteSource> carrierRepoProvider2;
    /**
     * Source of every analytics value set in this file, whether the target's field is called
     * analyticsHelper, tracker or analyticsTracker. Each injector calls get() afresh on every
     * inject call, so whether targets share one tracker depends on this provider.
     */
    public Provider<EventTracker> apiClient;
    public Provider<InstanceIDSubscriberWorker.Factory> workerFactoryProvider;
    /**
     * Supplies the viewModelFactory field of every injected target in this file. Inner injectors
     * read it through CarrierComponent.this when inject runs, not when a factory or injector is
     * created. It must therefore be assigned before the first inject call, or that call fails with
     * NullPointerException.
     */
    public Provider<ViewModelFactory> preferencesProvider;
    public Provider<DeliveryViewModel> sessionProvider;
    public Provider<CarrierSelectionViewModel> apiProvider;
    public Provider<ApiRequestFactory> authProvider;
    /**
     * These untyped providers are the values MainActivity's dispatcher map uses for the activity,
     * messaging-service and MainActivity keys. Each must yield an
     * AndroidInjector.Factory for its key class.
     */
    public Provider<Object> carrierLoginActivityFactory;
    /**
     * Stored in MainActivity's dispatcher map under AddCarrierActivity.class.
     */
    public Provider<Object> addCarrierActivityFactory;
    /**
     * Stored in the dispatcher map under SwarmMessagingService.class, so the messaging service
     * gets its injector factory from this provider.
     */
    public Provider<Object> instanceProvider;
    /**
     * Stored under MainActivity.class in the same map that MainActivitySubcomponent.inject builds
     * and installs on MainActivity.
     */
    public Provider<Object> mainActivityFactory;
    /**
     * Stored in the dispatcher map under HomeActivity.class.
     */
    public Provider<Object> eventsProvider;
    /**
     * Stored in the dispatcher map under NoStoreActivity.class.
     */
    public Provider<Object> analyticsProvider2;
    /**
     * Stored in the dispatcher map under IncomingDeliveryActivity.class.
     */
    public Provider<Object> incomingDeliveryActivityFactory;
    /**
     * Stored in the dispatcher map under UpdateCarrierActivity.class.
     */
    public Provider<Object> schedulerProvider;
    /**
     * Stored in the dispatcher map under ScheduleActivity.class.
     */
    public Provider<Object> clockProvider;
    /**
     * Stored in the dispatcher map under MyDeliveryDetailActivity.class.
     */
    public Provider<Object> myDeliveryDetailInjectorProvider;

    public PushWorkerDependencies deliveryDataStore;

    /**
     * Factory for AddCarrierActivity injectors. The tag argument is not kept. create takes Object
     * because it implements the raw AndroidInjector.Factory interface.
     */
    public final class AddCarrierActivitySubcomponentFactory implements AndroidInjector.Factory {

        public AddCarrierActivitySubcomponentFactory(InjectionTag tag) {
        }

        @Override
        public AndroidInjector create(Object obj) {
            // The cast throws ClassCastException for any other type, so this factory only works
            // when it is registered under AddCarrierActivity.class.
            AddCarrierActivity addCarrierActivity = (AddCarrierActivity) obj;
            // Rejects a null activity with NullPointerException before any subcomponent is built.
            Objects.requireNonNull(addCarrierActivity);
            // Passes null as the second constructor argument. Every call builds a new
            // subcomponent, so nothing is shared between activity instances at this level.
            return new AddCarrierActivitySubcomponentImpl(addCarrierActivity, null);
        }
    }

    /**
     * Subcomponent created once per HomeActivity. It holds its own injector-factory providers plus
     * nested factory and injector classes for fragments, dialogs and screens. The nested classes
     * are inner classes, so they can only be created through an instance of this subcomponent, and
     * they reach the outer providers through CarrierComponent.this.
     */
    public final class CarrierHomeSubcomponent implements AndroidInjector {

        /**
         * Each of these providers is constructed with this subcomponent as its argument. That
         * happens during field initialization, before the constructor body runs.
         */
        public Provider<Object> driverScreenInjectorFactoryProvider = new HomeDriverScreenProvider(this);
        public Provider<Object> resendPhoneDialogInjectorFactoryProvider = new HomeResendPhoneDialogProvider(this);
        public Provider<Object> receiptScreenInjectorFactoryProvider = new HomeReceiptScreenProvider(this);
        public Provider<Object> contactScreenInjectorFactoryProvider = new HomeContactScreenProvider(this);
        public Provider<Object> profileFragmentInjectorFactoryProvider = new HomeProfileFragmentProvider(this);
        public Provider<Object> carrierListFragmentInjectorFactoryProvider = new HomeCarrierListFragmentProvider(this);
        public Provider<Object> metricsFragmentInjectorFactoryProvider = new HomeMetricsFragmentProvider(this);
        public Provider<Object> timeRangeSelectorDialogInjectorFactoryProvider = new HomeTimeRangeSelectorDialogProvider(this);
        public Provider<Object> stockFilterDialogInjectorFactoryProvider = new HomeStockFilterDialogProvider(this);

        /**
         * Both arguments are ignored. HomeActivitySubcomponentFactory passes null for the tag,
         * which does no harm because nothing reads it.
         */
        public CarrierHomeSubcomponent(HomeActivity homeActivity, InjectionTag tag) {
        }

        /**
         * Injects HomeFragment members. The constructor drops its fragment argument. The object
         * actually filled is the one passed to inject, which the dispatcher supplies after first
         * giving the same object to create.
         */
        public final class DeliveryDetailInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                // The cast fails for any other type. If inject were called with null, it would
                // fail at the first field write with NullPointerException.
                HomeFragment homeFragment = (HomeFragment) obj;
                // The order of the two assignments doesn't matter, because each reads a separate
                // outer provider when inject runs.
                homeFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                homeFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public DeliveryDetailInjector(HomeFragment homeFragment) {
            }
        }

        /**
         * Pairs with DeliveryDetailInjector: create checks the HomeFragment's type and
         * non-nullness, then wraps it. The tag argument is not kept.
         */
        public final class DeliveryDetailSubcomponentFactory implements AndroidInjector.Factory {

            public DeliveryDetailSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                HomeFragment homeFragment = (HomeFragment) obj;
                Objects.requireNonNull(homeFragment);
                return new DeliveryDetailInjector(homeFragment);
            }
        }

        /**
         * Gives a DeliveryRejectionDialog a view-model factory and an analytics tracker from the
         * outer component's providers.
         */
        public final class CarrierProfileInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                DeliveryRejectionDialog deliveryRejectionDialog = (DeliveryRejectionDialog) obj;
                deliveryRejectionDialog.viewModelFactory =
                        CarrierComponent.this.preferencesProvider.get();
                deliveryRejectionDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public CarrierProfileInjector(DeliveryRejectionDialog deliveryRejectionDialog) {
            }
        }

        /**
         * Checks and wraps a DeliveryRejectionDialog for CarrierProfileInjector. Null throws
         * NullPointerException and a wrong type throws ClassCastException.
         */
        public final class CarrierProfileSubcomponentFactory implements AndroidInjector.Factory {

            public CarrierProfileSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                DeliveryRejectionDialog deliveryRejectionDialog = (DeliveryRejectionDialog) obj;
                Objects.requireNonNull(deliveryRejectionDialog);
                return new CarrierProfileInjector(deliveryRejectionDialog);
            }
        }

        /**
         * Fills a ValidatePhoneFragment. Unlike most injectors in this subcomponent, it also sets
         * workManager, taken from the outer component's workManagerProvider.
         */
        public final class DeliveryStatusInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ValidatePhoneFragment validatePhoneFragment = (ValidatePhoneFragment) obj;
                // Each of the three writes calls get() on its own provider. A provider that makes
                // a new object per call therefore gives this fragment its own instance.
                validatePhoneFragment.workManager = CarrierComponent.this.workManagerProvider.get();
                validatePhoneFragment.viewModelFactory =
                        CarrierComponent.this.preferencesProvider.get();
                validatePhoneFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public DeliveryStatusInjector(ValidatePhoneFragment validatePhoneFragment) {
            }
        }

        /**
         * Casts and null-checks a ValidatePhoneFragment and returns a DeliveryStatusInjector for
         * it.
         */
        public final class DeliveryStatusSubcomponentFactory implements AndroidInjector.Factory {

            public DeliveryStatusSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                ValidatePhoneFragment validatePhoneFragment = (ValidatePhoneFragment) obj;
                Objects.requireNonNull(validatePhoneFragment);
                return new DeliveryStatusInjector(validatePhoneFragment);
            }
        }

        /**
         * Gives a ContactCustomerDialog a country-code helper and analytics, but no view-model
         * factory. MainActivitySubcomponent.JobListScreenInjector writes the same two fields in
         * the same way.
         */
        public final class DeliveryFragmentInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ContactCustomerDialog contactCustomerDialog = (ContactCustomerDialog) obj;
                // The helper comes from a static method on CarrierComponent that takes the outer
                // component as its argument, not from a provider field. It is fetched again on
                // every inject.
                contactCustomerDialog.countryCodeHelper =
                        CarrierComponent.provideCountryDetector(CarrierComponent.this);
                contactCustomerDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public DeliveryFragmentInjector(ContactCustomerDialog contactCustomerDialog) {
            }
        }

        /**
         * Checks a CarrierListScreen's type and non-nullness, then returns a
         * CarrierListScreenMembers injector built around it.
         */
        public final class CarrierListScreenSubcomponentFactory implements AndroidInjector.Factory {

            public CarrierListScreenSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                CarrierListScreen carrierListScreen = (CarrierListScreen) obj;
                Objects.requireNonNull(carrierListScreen);
                return new CarrierListScreenMembers(carrierListScreen);
            }
        }

        /**
         * Checks a DeliveryDetailFragment's type and non-nullness, then returns a
         * DeliveryDetailFragmentInjector.
         */
        public final class DeliveryDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {

            public DeliveryDetailFragmentSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                DeliveryDetailFragment deliveryDetailFragment = (DeliveryDetailFragment) obj;
                Objects.requireNonNull(deliveryDetailFragment);
                return new DeliveryDetailFragmentInjector(deliveryDetailFragment);
            }
        }

        /**
         * Handles ContactCustomerDialog2: create casts and null-checks the dialog and returns a
         * LoginInjector for it.
         */
        public final class LoginSubcomponentFactory implements AndroidInjector.Factory {

            public LoginSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                ContactCustomerDialog2 contactCustomerDialog2 = (ContactCustomerDialog2) obj;
                Objects.requireNonNull(contactCustomerDialog2);
                return new LoginInjector(contactCustomerDialog2);
            }
        }

        /**
         * Gives a DeliveryDetailFragment its viewModelFactory. The analytics value goes into a
         * field called tracker, still obtained from apiClient.
         */
        public final class DeliveryDetailFragmentInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                DeliveryDetailFragment deliveryDetailFragment = (DeliveryDetailFragment) obj;
                deliveryDetailFragment.viewModelFactory =
                        CarrierComponent.this.preferencesProvider.get();
                deliveryDetailFragment.tracker = CarrierComponent.this.apiClient.get();
            }

            public DeliveryDetailFragmentInjector(DeliveryDetailFragment deliveryDetailFragment) {
            }
        }

        /**
         * Gives a ReceiptScreen a view-model factory and analytics from the outer providers.
         */
        public final class DeliveryListInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ReceiptScreen receiptScreen = (ReceiptScreen) obj;
                receiptScreen.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                receiptScreen.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public DeliveryListInjector(ReceiptScreen receiptScreen) {
            }
        }

        /**
         * Casts and null-checks a ReceiptScreen and returns a DeliveryListInjector.
         */
        public final class DeliveryListSubcomponentFactory implements AndroidInjector.Factory {

            public DeliveryListSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                ReceiptScreen receiptScreen = (ReceiptScreen) obj;
                Objects.requireNonNull(receiptScreen);
                return new DeliveryListInjector(receiptScreen);
            }
        }

        /**
         * Gives a ResendPhoneDialog a view-model factory and analytics from the outer providers.
         */
        public final class DeliveryMapInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ResendPhoneDialog resendPhoneDialog = (ResendPhoneDialog) obj;
                resendPhoneDialog.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                resendPhoneDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public DeliveryMapInjector(ResendPhoneDialog resendPhoneDialog) {
            }
        }

        /**
         * Casts and null-checks a ResendPhoneDialog and returns a DeliveryMapInjector.
         */
        public final class DeliveryMapSubcomponentFactory implements AndroidInjector.Factory {

            public DeliveryMapSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                ResendPhoneDialog resendPhoneDialog = (ResendPhoneDialog) obj;
                Objects.requireNonNull(resendPhoneDialog);
                return new DeliveryMapInjector(resendPhoneDialog);
            }
        }

        /**
         * Gives a DriverScreen a view-model factory and analytics from the outer providers.
         */
        public final class DeliveryNoteInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                DriverScreen driverScreen = (DriverScreen) obj;
                driverScreen.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                driverScreen.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public DeliveryNoteInjector(DriverScreen driverScreen) {
            }
        }

        /**
         * Casts and null-checks a DriverScreen and returns a DeliveryNoteInjector.
         */
        public final class DeliveryNoteSubcomponentFactory implements AndroidInjector.Factory {

            public DeliveryNoteSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                DriverScreen driverScreen = (DriverScreen) obj;
                Objects.requireNonNull(driverScreen);
                return new DeliveryNoteInjector(driverScreen);
            }
        }

        /**
         * Sets only viewModelFactory on a DeliveryFilterSheet. It writes no analytics field.
         */
        public final class DeliverySettingsInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                DeliveryFilterSheet deliveryFilterSheet = (DeliveryFilterSheet) obj;
                deliveryFilterSheet.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }

            public DeliverySettingsInjector(DeliveryFilterSheet deliveryFilterSheet) {
            }
        }

        /**
         * Sets only analyticsHelper on a CancelDeliveryDialog. It receives no view-model factory.
         */
        public final class IncomingDeliveryInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                CancelDeliveryDialog cancelDeliveryDialog = (CancelDeliveryDialog) obj;
                cancelDeliveryDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public IncomingDeliveryInjector(CancelDeliveryDialog cancelDeliveryDialog) {
            }
        }

        /**
         * Casts and null-checks a CancelDeliveryDialog and returns an IncomingDeliveryInjector.
         */
        public final class IncomingDeliverySubcomponentFactory implements AndroidInjector.Factory {

            public IncomingDeliverySubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                CancelDeliveryDialog cancelDeliveryDialog = (CancelDeliveryDialog) obj;
                Objects.requireNonNull(cancelDeliveryDialog);
                return new IncomingDeliveryInjector(cancelDeliveryDialog);
            }
        }

        /**
         * Fills all three fields a ContactCustomerDialog2 receives here: a view-model factory,
         * analytics, and the country-code helper from provideCountryDetector.
         */
        public final class LoginInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ContactCustomerDialog2 contactCustomerDialog2 = (ContactCustomerDialog2) obj;
                contactCustomerDialog2.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                contactCustomerDialog2.analyticsHelper = CarrierComponent.this.apiClient.get();
                contactCustomerDialog2.countryCodeHelper =
                        CarrierComponent.provideCountryDetector(CarrierComponent.this);
            }

            public LoginInjector(ContactCustomerDialog2 contactCustomerDialog2) {
            }
        }

        /**
         * Sets only analyticsHelper on a ChecklistScreen.
         */
        public final class NoStoreInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ChecklistScreen checklistScreen = (ChecklistScreen) obj;
                checklistScreen.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public NoStoreInjector(ChecklistScreen checklistScreen) {
            }
        }

        /**
         * Casts and null-checks a ChecklistScreen and returns a NoStoreInjector.
         */
        public final class NoStoreSubcomponentFactory implements AndroidInjector.Factory {

            public NoStoreSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                ChecklistScreen checklistScreen = (ChecklistScreen) obj;
                Objects.requireNonNull(checklistScreen);
                return new NoStoreInjector(checklistScreen);
            }
        }

        /**
         * Gives a ProfileFragment a view-model factory, and puts analytics into its field called
         * analyticsTracker.
         */
        public final class ScheduleInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ProfileFragment profileFragment = (ProfileFragment) obj;
                profileFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                profileFragment.analyticsTracker = CarrierComponent.this.apiClient.get();
            }

            public ScheduleInjector(ProfileFragment profileFragment) {
            }
        }

        /**
         * Casts and null-checks a ProfileFragment and returns a ScheduleInjector.
         */
        public final class ScheduleSubcomponentFactory implements AndroidInjector.Factory {

            public ScheduleSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                ProfileFragment profileFragment = (ProfileFragment) obj;
                Objects.requireNonNull(profileFragment);
                return new ScheduleInjector(profileFragment);
            }
        }

        /**
         * Sets only viewModelFactory on a ContactScreen.
         */
        public final class ScheduleDetailInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ContactScreen contactScreen = (ContactScreen) obj;
                contactScreen.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }

            public ScheduleDetailInjector(ContactScreen contactScreen) {
            }
        }

        /**
         * Casts and null-checks a ContactScreen and returns a ScheduleDetailInjector.
         */
        public final class ScheduleDetailSubcomponentFactory implements AndroidInjector.Factory {

            public ScheduleDetailSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                ContactScreen contactScreen = (ContactScreen) obj;
                Objects.requireNonNull(contactScreen);
                return new ScheduleDetailInjector(contactScreen);
            }
        }

        /**
         * Gives a ManageStockFragment a view-model factory and analytics from the outer providers.
         */
        public final class UpdateCarrierInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ManageStockFragment manageStockFragment = (ManageStockFragment) obj;
                manageStockFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                manageStockFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public UpdateCarrierInjector(ManageStockFragment manageStockFragment) {
            }
        }

        /**
         * Casts and null-checks a ManageStockFragment and returns an UpdateCarrierInjector.
         */
        public final class UpdateCarrierSubcomponentFactory implements AndroidInjector.Factory {

            public UpdateCarrierSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                ManageStockFragment manageStockFragment = (ManageStockFragment) obj;
                Objects.requireNonNull(manageStockFragment);
                return new UpdateCarrierInjector(manageStockFragment);
            }
        }
    }

    /**
     * Factory for CarrierLoginActivity. The tag is not kept. The cast and requireNonNull reject
     * the wrong type or null before anything is built.
     */
    public final class CarrierLoginActivitySubcomponentFactory implements AndroidInjector.Factory {

        public CarrierLoginActivitySubcomponentFactory(InjectionTag tag) {
        }

        @Override
        public AndroidInjector create(Object obj) {
            CarrierLoginActivity carrierLoginActivity = (CarrierLoginActivity) obj;
            Objects.requireNonNull(carrierLoginActivity);
            // Builds a new CarrierLoginComponent for each activity, passing null as the second
            // argument.
            return new CarrierLoginComponent(carrierLoginActivity, null);
        }
    }

    /**
     * Factory for HomeActivity. Its create method checks the activity, then builds a new
     * CarrierHomeSubcomponent.
     */
    public final class HomeActivitySubcomponentFactory implements AndroidInjector.Factory {

        public HomeActivitySubcomponentFactory(InjectionTag tag) {
        }

        @Override
        public AndroidInjector create(Object obj) {
            HomeActivity homeActivity = (HomeActivity) obj;
            Objects.requireNonNull(homeActivity);
            // Each HomeActivity instance gets a separate subcomponent, and with it a fresh set of
            // the nine child factory providers declared there.
            return new CarrierHomeSubcomponent(homeActivity, null);
        }
    }

    /**
     * Subcomponent for MainActivity. Its 34 provider fields become the fragment, dialog, screen
     * and adapter entries of MainActivity's dispatcher map. Its inject method joins them with ten
     * entries from the outer component: nine activities and the messaging service.
     */
    public final class MainActivitySubcomponent implements AndroidInjector {

        /**
         * Built with this subcomponent during field initialization. inject stores it under
         * DriverScreen.class.
         */
        public Provider<Object> driverScreenInjectorFactoryProvider = new CarrierListProvider(this);
        public Provider<Object> validatePhoneFragmentInjectorFactoryProvider = new ValidatePhoneFragmentProvider(this);
        public Provider<Object> resendPhoneDialogInjectorFactoryProvider = new ResendPhoneDialogProvider(this);
        public Provider<Object> receiptScreenInjectorFactoryProvider = new ReceiptScreenProvider(this);
        public Provider<Object> deliveryRejectionDialogInjectorFactoryProvider = new DeliveryRejectionDialogProvider(this);
        public Provider<Object> contactScreenInjectorFactoryProvider = new ContactScreenProvider(this);
        public Provider<Object> manageStockFragmentInjectorFactoryProvider = new ManageStockFragmentProvider(this);
        public Provider<Object> cancelDeliveryDialogInjectorFactoryProvider = new CancelDeliveryDialogProvider(this);
        public Provider<Object> checklistScreenInjectorFactoryProvider = new ChecklistScreenProvider(this);
        public Provider<Object> contactCustomerDialog2InjectorFactoryProvider = new ContactCustomerDialog2Provider(this);
        public Provider<Object> deliveryDetailFragmentInjectorFactoryProvider = new DeliveryDetailFragmentProvider(this);
        /**
         * inject stores this provider under ProfileFragment.class.
         */
        public Provider<Object> profileFragmentInjectorFactoryProvider = new OrderProvider(this);
        public Provider<Object> homeFragmentInjectorFactoryProvider = new HomeFragmentProvider(this);
        public Provider<Object> myDeliveriesFragmentInjectorFactoryProvider = new MyDeliveriesFragmentProvider(this);
        public Provider<Object> currentDeliveryFragmentInjectorFactoryProvider = new CurrentDeliveryFragmentProvider(this);
        public Provider<Object> signatureScreenInjectorFactoryProvider = new SignatureScreenProvider(this);
        /**
         * inject stores this provider under DeliveryFiltersDialog.class.
         */
        public Provider<Object> deliveryFiltersDialogInjectorFactoryProvider = new RouteProvider(this);
        public Provider<Object> deliveryFilterSheetInjectorFactoryProvider = new DeliveryFilterSheetProvider(this);
        public Provider<Object> carrierListFragmentInjectorFactoryProvider = new CarrierListFragmentProvider(this);
        /**
         * inject stores this provider under MetricsFragment.class.
         */
        public Provider<Object> metricsFragmentInjectorFactoryProvider = new CameraProvider(this);
        public Provider<Object> timeRangeSelectorDialogInjectorFactoryProvider = new TimeRangeSelectorDialogProvider(this);
        public Provider<Object> stockFilterDialogInjectorFactoryProvider = new StockFilterDialogProvider(this);
        public Provider<Object> carrierListScreenInjectorFactoryProvider = new CarrierListScreenProvider(this);
        public Provider<Object> scannerScreenInjectorFactoryProvider = new ScannerScreenProvider(this);
        public Provider<Object> linkWabiPayFragmentInjectorFactoryProvider = new LinkWabiPayFragmentProvider(this);
        /**
         * inject stores this provider under HomeActivity.ProfileTabsAdapter.class.
         */
        public Provider<Object> profileTabsAdapterInjectorFactoryProvider = new AlertProvider(this);
        public Provider<Object> contactCustomerDialogInjectorFactoryProvider = new ContactCustomerDialogProvider(this);
        public Provider<Object> phoneCodeScreenInjectorFactoryProvider = new PhoneCodeScreenProvider(this);
        public Provider<Object> phoneEntryScreenInjectorFactoryProvider = new PhoneEntryScreenProvider(this);
        /**
         * inject stores this provider under HomeActivity.MetricsTabsAdapter.class.
         * HomeTabSubcomponentFactory below handles that adapter type.
         */
        public Provider<Object> metricsTabsAdapterInjectorFactoryProvider = new MetricsTabsAdapterProvider(this);
        public Provider<Object> confirmEndDeliveryDialogInjectorFactoryProvider = new ConfirmEndDeliveryDialogProvider(this);
        public Provider<Object> ratingDialogFragmentInjectorFactoryProvider = new RatingDialogFragmentProvider(this);
        public Provider<Object> estimatedTimeDialogInjectorFactoryProvider = new EstimatedTimeDialogProvider(this);
        public Provider<Object> incompleteDeliveryDialogInjectorFactoryProvider = new IncompleteDeliveryDialogProvider(this);

        /**
         * Both arguments are ignored. The subcomponent keeps no reference to the activity and
         * receives it again as the argument of inject.
         */
        public MainActivitySubcomponent(MainActivity mainActivity, InjectionTag tag) {
        }

        /**
         * Sets only viewModelFactory on a HomeActivity.MetricsTabsAdapter.
         */
        public final class HomeTabInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                HomeActivity.MetricsTabsAdapter metricsTabsAdapter = (HomeActivity.MetricsTabsAdapter) obj;
                metricsTabsAdapter.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }

            public HomeTabInjector(HomeActivity.MetricsTabsAdapter metricsTabsAdapter) {
            }
        }

        /**
         * Casts and null-checks a MetricsTabsAdapter and returns a HomeTabInjector.
         */
        public final class HomeTabSubcomponentFactory implements AndroidInjector.Factory {

            public HomeTabSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                HomeActivity.MetricsTabsAdapter metricsTabsAdapter = (HomeActivity.MetricsTabsAdapter) obj;
                Objects.requireNonNull(metricsTabsAdapter);
                return new HomeTabInjector(metricsTabsAdapter);
            }
        }

        /**
         * Gives a ContactCustomerDialog a country-code helper from provideCountryDetector plus
         * analytics, and no view-model factory.
         */
        public final class JobListScreenInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ContactCustomerDialog contactCustomerDialog = (ContactCustomerDialog) obj;
                contactCustomerDialog.countryCodeHelper =
                        CarrierComponent.provideCountryDetector(CarrierComponent.this);
                contactCustomerDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public JobListScreenInjector(ContactCustomerDialog contactCustomerDialog) {
            }
        }

        /**
         * Gives a RatingDialogFragment a view-model factory and analytics from the outer
         * providers.
         */
        public final class SettingsInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) obj;
                ratingDialogFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                ratingDialogFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public SettingsInjector(RatingDialogFragment ratingDialogFragment) {
            }
        }

        /**
         * Casts and null-checks a RatingDialogFragment and returns a SettingsInjector.
         */
        public final class SettingsSubcomponentFactory implements AndroidInjector.Factory {

            public SettingsSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) obj;
                Objects.requireNonNull(ratingDialogFragment);
                return new SettingsInjector(ratingDialogFragment);
            }
        }

        /**
         * Casts and null-checks an EstimatedTimeDialog and returns an EstimatedTimeDialogInjector,
         * declared just below.
         */
        public final class EstimatedTimeDialogSubcomponentFactory implements AndroidInjector.Factory {

            public EstimatedTimeDialogSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                EstimatedTimeDialog estimatedTimeDialog = (EstimatedTimeDialog) obj;
                Objects.requireNonNull(estimatedTimeDialog);
                return new EstimatedTimeDialogInjector(estimatedTimeDialog);
            }
        }

        /**
         * Gives an EstimatedTimeDialog a view-model factory and analytics from the outer
         * providers.
         */
        public final class EstimatedTimeDialogInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                EstimatedTimeDialog estimatedTimeDialog = (EstimatedTimeDialog) obj;
                estimatedTimeDialog.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                estimatedTimeDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public EstimatedTimeDialogInjector(EstimatedTimeDialog estimatedTimeDialog) {
            }
        }

        /**
         * Gives a ConfirmEndDeliveryDialog a view-model factory and analytics from the outer
         * providers.
         */
        public final class ConfirmEndDeliveryDialogInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                ConfirmEndDeliveryDialog confirmEndDeliveryDialog = (ConfirmEndDeliveryDialog) obj;
                confirmEndDeliveryDialog.viewModelFactory =
                        CarrierComponent.this.preferencesProvider.get();
                confirmEndDeliveryDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }

            public ConfirmEndDeliveryDialogInjector(ConfirmEndDeliveryDialog confirmEndDeliveryDialog) {
            }
        }

        /**
         * Casts and null-checks a ConfirmEndDeliveryDialog and returns a
         * ConfirmEndDeliveryDialogInjector.
         */
        public final class ConfirmEndDeliveryDialogSubcomponentFactory implements AndroidInjector.Factory {

            public ConfirmEndDeliveryDialogSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                ConfirmEndDeliveryDialog confirmEndDeliveryDialog = (ConfirmEndDeliveryDialog) obj;
                Objects.requireNonNull(confirmEndDeliveryDialog);
                return new ConfirmEndDeliveryDialogInjector(confirmEndDeliveryDialog);
            }
        }

        /**
         * Fills MainActivity, then installs its dispatcher. Example: when a ProfileFragment later
         * asks MainActivity's androidInjector to inject it, the dispatcher finds
         * ProfileFragment.class and calls profileFragmentInjectorFactoryProvider.get() to obtain a
         * factory. It then calls create with the fragment and calls inject on the result.
         */
        @Override
        public void inject(Object obj) {
            MainActivity mainActivity = (MainActivity) obj;
            // Both fields are set before the map is built. Building the map only reads provider
            // fields, so it does not depend on these writes.
            mainActivity.workManager = CarrierComponent.this.workManagerProvider.get();
            mainActivity.authManager = CarrierComponent.this.authProvider2.get();
            // Injector factory providers keyed by the class each one injects.
            Map map = CollectionUtils.newMapWithExpectedSize(44);
            // Ten entries come from outer-component fields and the other 34 from this
            // subcomponent's fields. That makes 44, the exact expected size given when the map was
            // created. Each provider must yield a factory whose create casts to its key class, or
            // dispatch fails with ClassCastException.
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
            // From here on, the providers come from this subcomponent's own fields, so each
            // MainActivitySubcomponent instance installs its own set.
            map.put(DriverScreen.class, driverScreenInjectorFactoryProvider);
            map.put(ValidatePhoneFragment.class, validatePhoneFragmentInjectorFactoryProvider);
            map.put(ResendPhoneDialog.class, resendPhoneDialogInjectorFactoryProvider);
            map.put(ReceiptScreen.class, receiptScreenInjectorFactoryProvider);
            map.put(DeliveryRejectionDialog.class, deliveryRejectionDialogInjectorFactoryProvider);
            map.put(ContactScreen.class, contactScreenInjectorFactoryProvider);
            map.put(ManageStockFragment.class, manageStockFragmentInjectorFactoryProvider);
            map.put(CancelDeliveryDialog.class, cancelDeliveryDialogInjectorFactoryProvider);
            map.put(ChecklistScreen.class, checklistScreenInjectorFactoryProvider);
            map.put(ContactCustomerDialog2.class, contactCustomerDialog2InjectorFactoryProvider);
            map.put(DeliveryDetailFragment.class, deliveryDetailFragmentInjectorFactoryProvider);
            map.put(ProfileFragment.class, profileFragmentInjectorFactoryProvider);
            map.put(HomeFragment.class, homeFragmentInjectorFactoryProvider);
            map.put(MyDeliveriesFragment.class, myDeliveriesFragmentInjectorFactoryProvider);
            map.put(CurrentDeliveryFragment.class, currentDeliveryFragmentInjectorFactoryProvider);
            map.put(SignatureScreen.class, signatureScreenInjectorFactoryProvider);
            map.put(DeliveryFiltersDialog.class, deliveryFiltersDialogInjectorFactoryProvider);
            map.put(DeliveryFilterSheet.class, deliveryFilterSheetInjectorFactoryProvider);
            map.put(CarrierListFragment.class, carrierListFragmentInjectorFactoryProvider);
            map.put(MetricsFragment.class, metricsFragmentInjectorFactoryProvider);
            map.put(TimeRangeSelectorDialog.class, timeRangeSelectorDialogInjectorFactoryProvider);
            map.put(StockFilterDialog.class, stockFilterDialogInjectorFactoryProvider);
            map.put(CarrierListScreen.class, carrierListScreenInjectorFactoryProvider);
            map.put(ScannerScreen.class, scannerScreenInjectorFactoryProvider);
            map.put(LinkWabiPayFragment.class, linkWabiPayFragmentInjectorFactoryProvider);
            map.put(HomeActivity.ProfileTabsAdapter.class, profileTabsAdapterInjectorFactoryProvider);
            map.put(ContactCustomerDialog.class, contactCustomerDialogInjectorFactoryProvider);
            map.put(PhoneCodeScreen.class, phoneCodeScreenInjectorFactoryProvider);
            map.put(PhoneEntryScreen.class, phoneEntryScreenInjectorFactoryProvider);
            map.put(HomeActivity.MetricsTabsAdapter.class, metricsTabsAdapterInjectorFactoryProvider);
            map.put(ConfirmEndDeliveryDialog.class, confirmEndDeliveryDialogInjectorFactoryProvider);
            map.put(RatingDialogFragment.class, ratingDialogFragmentInjectorFactoryProvider);
            map.put(EstimatedTimeDialog.class, estimatedTimeDialogInjectorFactoryProvider);
            map.put(IncompleteDeliveryDialog.class, incompleteDeliveryDialogInjectorFactoryProvider);
            // After 44 puts the map is never empty here, so this always takes the unmodifiable
            // branch. Code holding the installed map cannot add or replace entries through it.
            Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // DispatchingAndroidInjector also takes a map keyed by class-name strings. Leaving it
            // empty means lookups go only through the class-keyed map above.
            Map map2 = Collections.emptyMap();
            // Every inject call builds a new map and a new dispatcher, replacing whatever
            // androidInjector the activity held before.
            mainActivity.androidInjector = new DispatchingAndroidInjector<>(map1, map2);
        }

        /**
         * Gives an IncompleteDeliveryDialog analytics and a country-code helper from
         * provideCountryDetector. It gets no view-model factory.
         */
        public final class StatusInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                IncompleteDeliveryDialog incompleteDeliveryDialog = (IncompleteDeliveryDialog) obj;
                incompleteDeliveryDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
                incompleteDeliveryDialog.countryCodeHelper =
                        CarrierComponent.provideCountryDetector(CarrierComponent.this);
            }

            public StatusInjector(IncompleteDeliveryDialog incompleteDeliveryDialog) {
            }
        }

        /**
         * Casts and null-checks an IncompleteDeliveryDialog and returns a StatusInjector.
         */
        public final class StatusSubcomponentFactory implements AndroidInjector.Factory {

            public StatusSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                IncompleteDeliveryDialog incompleteDeliveryDialog = (IncompleteDeliveryDialog) obj;
                Objects.requireNonNull(incompleteDeliveryDialog);
                return new StatusInjector(incompleteDeliveryDialog);
            }
        }

        /**
         * Sets only viewModelFactory on a PhoneEntryScreen.
         */
        public final class MapInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                PhoneEntryScreen phoneEntryScreen = (PhoneEntryScreen) obj;
                phoneEntryScreen.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }

            public MapInjector(PhoneEntryScreen phoneEntryScreen) {
            }
        }

        /**
         * Casts and null-checks a PhoneEntryScreen and returns a MapInjector.
         */
        public final class MapSubcomponentFactory implements AndroidInjector.Factory {

            public MapSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                PhoneEntryScreen phoneEntryScreen = (PhoneEntryScreen) obj;
                Objects.requireNonNull(phoneEntryScreen);
                return new MapInjector(phoneEntryScreen);
            }
        }

        /**
         * Sets only viewModelFactory on a PhoneCodeScreen.
         */
        public final class RouteInjector implements AndroidInjector {

            @Override
            public void inject(Object obj) {
                PhoneCodeScreen phoneCodeScreen = (PhoneCodeScreen) obj;
                phoneCodeScreen.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }

            public RouteInjector(PhoneCodeScreen phoneCodeScreen) {
            }
        }

        /**
         * Casts and null-checks a PhoneCodeScreen and returns a RouteInjector.
         */
        public final class RouteSubcomponentFactory implements AndroidInjector.Factory {

            public RouteSubcomponentFactory(InjectionTag tag) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                PhoneCodeScreen phoneCodeScreen = (PhoneCodeScreen) obj;
                Objects.requireNonNull(phoneCodeScreen);
                return new RouteInjector(phoneCodeScreen);
            }
        }
    }

    /**
     * Injector for MyDeliveryDetailActivity at the outer level. The constructor discards its
     * argument, and inject sets only the view-model factory from preferencesProvider.
     */
    public final class MyDeliveryDetailMembersInjector implements AndroidInjector {

        public MyDeliveryDetailMembersInjector(MyDeliveryDetailActivity myDeliveryDetailActivity) {
        }

        @Override
        public void inject(Object obj) {
            ((MyDeliveryDetailActivity) obj).viewModelFactory =
                    CarrierComponent.this.preferencesProvider.get();
        }
    }

    /**
     * Injector for the messaging service. It is an inner class of the outer component and reads
     * that component's providers on each inject.
     */
    public final class SwarmMessagingServiceMembersInjector implements AndroidInjector {

        public SwarmMessagingServiceMembersInjector(SwarmMessagingService swarmMessagingService) {
        }

        @Override
        public void inject(Object obj) {
            SwarmMessagingService swarmMessagingService = (SwarmMessagingService) obj;
            // A wrong-typed argument fails at the cast. A null one fails at this first write with
            // NullPointerException.
            swarmMessagingService.workManager = CarrierComponent.this.workManagerProvider.get();
            swarmMessagingService.analyticsHelper = CarrierComponent.this.apiClient.get();
        }
    }
}
