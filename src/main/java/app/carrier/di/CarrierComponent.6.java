/*
 * Wires dependencies into the carrier app's activities, fragments, dialogs and tab adapters by
 * writing their public fields from providers held on the outer component. Each factory class takes
 * a target, rejects null with Objects.requireNonNull, and returns a new injector for it. That
 * injector's a(Object) casts the target and fills its viewModelFactory, analyticsHelper or
 * countryCodeHelper from preferencesProvider, apiClient or the static countryDetector helper.
 * CarrierHomeSubcomponent injects HomeActivity and builds a dagger.android
 * DispatchingAndroidInjector from a 44-entry class-keyed table, mixing ten outer fields with
 * thirty-four of its own. All nested classes are non-static, so each get() reads the outer
 * component's fields at injection time, and those fields must be set before any a(Object) runs.
 */
package app.carrier.di;

import android.content.SharedPreferences;

import app.analytics.EventTracker;
import app.carrier.flow.CarrierRemoteSource;
import app.carrier.flow.CarrierRepository;
import app.carrier.flow.OnGoingWorkerDependencies;
import app.carrier.flow.WorkerDependencies;
import app.carrier.viewmodel.CarrierListViewModel;
import app.carrier.viewmodel.CarrierStoreViewModel;
import app.carrier.viewmodel.DeliveryTimesViewModel;
import app.carrier.viewmodel.DeliveryViewModel;
import app.carrier.viewmodel.StoreMetricsViewModel;
import app.valnerex.ValneRexLiveData;
import app.countries.CollectionUtils;
import app.delivery.ui.CancelDeliveryDialog;
import app.delivery.ui.CarrierListFragment;
import app.delivery.ui.CarrierListScreen;
import app.delivery.ui.ChecklistScreen;
import app.delivery.ui.ConfirmEndDeliveryDialog;
import app.delivery.ui.ContactCustomerDialog;
import app.delivery.ui.ContactScreen;
import app.delivery.ui.CurrentDeliveryFragment;
import app.delivery.ui.DeliveryContactDialog;
import app.delivery.ui.DeliveryDetailFragment;
import app.delivery.ui.DeliveryFilterSheet;
import app.delivery.ui.DeliveryFiltersDialog;
import app.delivery.ui.DeliveryRejectionDialog;
import app.delivery.ui.EstimatedTimeDialog;
import app.delivery.ui.HomeFragment;
import app.delivery.ui.IncompleteDeliveryDialog;
import app.delivery.ui.LinkPaymentFragment;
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
import app.di.appboy.AppboyDependencies;
import app.di.push.PushWorkerDependencies;
import app.di.viewmodel.ViewModelFactory;
import app.graphql.WsManager;
import app.graphql.factory.ApiRequestFactory;
import app.timer.ValneRex;
import phone.validation.PhoneCodeDialog;
import phone.validation.PhoneValidationStep;
import phone.validation.RegisterPhoneFragment;
import phone.validation.ResendPhoneDialog;
import phone.validation.ValidatePhoneFragment;

import com.calsalia.cocacolaswarm.carrier.MainActivity;
import com.calsalia.cocacolaswarm.carrier.SwarmCarrierApp;
import com.calsalia.cocacolaswarm.carrier.carrier.repos.OnGoingDeliveriesUpdaterWorker;
import com.calsalia.cocacolaswarm.carrier.carrier.repos.PendingDeliveriesUpdaterWorker;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.AddCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.MyDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.ScheduleActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.UpdateCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb;
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity;
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity;
import com.calsalia.cocacolaswarm.carrier.push.InstanceIDSubscriberWorker;
import com.calsalia.cocacolaswarm.carrier.push.SwarmMessagingService;
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity;
import com.calsalia.cocacolaswarm.carrier.worker.RegisterAppBoyWorker;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the shared providers and dependency objects as public, mutable fields. No method in this
 * class assigns them, so whoever builds the component must set them before any injection runs.
 * Otherwise the first get() on a null field throws NullPointerException inside the injector that
 * reads it.
 */
public final class CarrierComponent {
    public SwarmCarrierApp app;
    /**
     * Injector-factory holders for top-level activities and the messaging service.
     * CarrierHomeSubcomponent.a puts these ten fields straight into HomeActivity's dispatch table,
     * so the same objects serve every HomeActivity instance. The class each one is filed under is
     * fixed by the put calls there, not by the field name.
     */
    public m.a.a<Object> instanceProvider;
    public m.a.a<Object> mainActivityFactory;
    public m.a.a<Object> eventsProvider;
    public m.a.a<Object> carrierLoginActivityFactory;
    public m.a.a<Object> analyticsProvider2;
    public m.a.a<Object> incomingDeliveryActivityFactory;
    public m.a.a<Object> schedulerProvider;
    public m.a.a<Object> addCarrierActivityFactory;
    public m.a.a<Object> clockProvider;
    public m.a.a<Object> myDeliveryDetailInjectorProvider;
    /**
     * Typed providers for app-wide objects such as the API request factory, shared preferences,
     * database, socket manager and repositories. Of this group, the injectors in this class read
     * only apiClient and preferencesProvider directly.
     */
    public m.a.a<SwarmCarrierApp> appProvider;
    public m.a.a<ApiRequestFactory> apiRequestFactoryProvider;
    public m.a.a<SharedPreferences> sharedPreferencesProvider;
    public m.a.a<ValneRex> valneRexProvider;
    public m.a.a<ValneRexLiveData> valneRexLiveDataProvider;
    public m.a.a<CarrierRemoteSource> carrierRemoteSourceProvider;
    /**
     * Yields the EventTracker. Every analyticsHelper field assigned in this class is filled by a
     * get() call on this field, made when the injector's a(Object) runs rather than when the
     * injector is built.
     */
    public m.a.a<EventTracker> apiClient;
    /**
     * Stored as plain dependency objects, not providers, so reading them involves no get() step.
     */
    public PushWorkerDependencies pushWorkerDependencies;
    public m.a.a<InstanceIDSubscriberWorker.Factory> instanceIdSubscriberWorkerFactoryProvider;
    public m.a.a<SwarmCarrierDb> databaseProvider;
    public m.a.a<WsManager> wsManagerProvider;
    public m.a.a<CarrierRepository> carrierRepositoryProvider;
    public OnGoingWorkerDependencies onGoingWorkerDependencies;
    public m.a.a<OnGoingDeliveriesUpdaterWorker.Factory> onGoingDeliveriesWorkerFactoryProvider;
    public WorkerDependencies workerDependencies;
    public m.a.a<PendingDeliveriesUpdaterWorker.Factory> pendingDeliveriesWorkerFactoryProvider;
    public AppboyDependencies appboyDependencies;
    public m.a.a<RegisterAppBoyWorker.Factory> registerAppBoyWorkerFactoryProvider;
    public m.a.a<i.e0.r_2> workerFactoryProvider;
    public m.a.a<CarrierListViewModel> carrierListViewModelProvider;
    public m.a.a<CarrierStoreViewModel> carrierStoreViewModelProvider;
    public m.a.a<DeliveryTimesViewModel> deliveryTimesViewModelProvider;
    public m.a.a<DeliveryViewModel> deliveryViewModelProvider;
    public m.a.a<StoreMetricsViewModel> storeMetricsViewModelProvider;
    public m.a.a<Map<Class<? extends i.q.l0>, m.a.a<i.q.l0>>> viewModelMapProvider;
    /**
     * Yields the ViewModelFactory. Every viewModelFactory field assigned in this class comes from
     * a get() call on this field, whether the target is an activity, a fragment, a dialog or a tab
     * adapter. For example, injecting one HomeActivity and then one HomeFragment calls get() here
     * twice.
     */
    public m.a.a<ViewModelFactory> preferencesProvider;

    /**
     * Injects MyDeliveryDetailActivity, setting only its viewModelFactory, and only when a(Object)
     * is called.
     */
    public final class MyDeliveryDetailMembersInjector implements l.a.a {
        public MyDeliveryDetailMembersInjector(MyDeliveryDetailActivity myDeliveryDetailActivity) {
        }

        /**
         * The cast is inline: an object of another type fails with ClassCastException, and null
         * gets through the cast but then fails with NullPointerException on the field write.
         */
        @Override // l.a.a
        public void a(Object obj) {
            ((MyDeliveryDetailActivity) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
        }
    }

    /**
     * Produces a new member injector for each MyDeliveryDetailActivity it is given; nothing is
     * cached between calls.
     */
    public final class MyDeliveryDetailInjectorFactory implements l.a.a.a_2 {
        public MyDeliveryDetailInjectorFactory(ConstructorMarker marker) {
        }

        @Override // l.a.a.a_2
        public l.a.a a(Object obj) {
            // A Java cast lets null through, so it is the requireNonNull on the next line that
            // rejects a null activity, at factory time rather than later when injection runs.
            MyDeliveryDetailActivity myDeliveryDetailActivity = (MyDeliveryDetailActivity) obj;
            Objects.requireNonNull(myDeliveryDetailActivity);
            return new MyDeliveryDetailMembersInjector(myDeliveryDetailActivity);
        }
    }

    /**
     * Unlike the factories around it, this one returns AddCarrierActivitySubcomponentImpl, passing
     * the activity and a null second argument. What gets injected into AddCarrierActivity is
     * decided by that class.
     */
    public final class AddCarrierActivitySubcomponentFactory implements l.a.a.a_2 {
        public AddCarrierActivitySubcomponentFactory(ConstructorMarker marker) {
        }

        @Override // l.a.a.a_2
        public l.a.a a(Object obj) {
            AddCarrierActivity addCarrierActivity = (AddCarrierActivity) obj;
            Objects.requireNonNull(addCarrierActivity);
            return new AddCarrierActivitySubcomponentImpl(addCarrierActivity, null);
        }
    }

    /**
     * Returns an ActivityInjectors for UpdateCarrierActivity, also with a null second argument. It
     * runs the same cast and null check as the other factories first.
     */
    public final class UpdateCarrierInjectorFactory implements l.a.a.a_2 {
        public UpdateCarrierInjectorFactory(ConstructorMarker marker) {
        }

        @Override // l.a.a.a_2
        public l.a.a a(Object obj) {
            UpdateCarrierActivity updateCarrierActivity = (UpdateCarrierActivity) obj;
            Objects.requireNonNull(updateCarrierActivity);
            return new ActivityInjectors(updateCarrierActivity, null);
        }
    }

    /**
     * Injects HomeActivity and owns the injector-factory holders for the fragments, dialogs and
     * tab adapters dispatched through it. Its nested classes are non-static, so they reach both
     * this subcomponent and the outer CarrierComponent through the implicit outer references.
     */
    public final class CarrierHomeSubcomponent implements l.a.a {
        /**
         * Each holder is built once, when this subcomponent is constructed, with this subcomponent
         * as its argument. The same objects are then reused by every call to a(Object). Field
         * initializers run in declaration order before any constructor body.
         */
        public m.a.a<Object> validatePhoneFragmentFactory = new ValidatePhoneFragmentFactoryProvider(this);
        public m.a.a<Object> registerPhoneFragmentFactory = new RegisterPhoneFragmentFactoryProvider(this);
        public m.a.a<Object> resendPhoneDialogFactory = new ResendPhoneDialogFactoryProvider(this);
        public m.a.a<Object> receiptScreenFactory = new ReceiptScreenFactoryProvider(this);
        public m.a.a<Object> deliveryRejectionDialogFactory = new DeliveryRejectionDialogFactoryProvider(this);
        public m.a.a<Object> contactScreenFactory = new ContactScreenFactoryProvider(this);
        public m.a.a<Object> manageStockFragmentFactory = new ManageStockFragmentFactoryProvider(this);
        public m.a.a<Object> cancelDeliveryDialogFactory = new CancelDeliveryDialogFactoryProvider(this);
        public m.a.a<Object> checklistScreenFactory = new ChecklistScreenFactoryProvider(this);
        public m.a.a<Object> deliveryContactDialogFactory = new DeliveryContactDialogFactoryProvider(this);
        public m.a.a<Object> deliveryDetailFragmentFactory = new DeliveryDetailFragmentFactoryProvider(this);
        public m.a.a<Object> profileFragmentFactory = new ProfileFragmentFactoryProvider(this);
        public m.a.a<Object> homeFragmentFactory = new HomeFragmentFactoryProvider(this);
        public m.a.a<Object> myDeliveriesFragmentFactory = new MyDeliveriesFragmentFactoryProvider(this);
        public m.a.a<Object> currentDeliveryFragmentFactory = new CurrentDeliveryFragmentFactoryProvider(this);
        public m.a.a<Object> signatureScreenFactory = new SignatureScreenFactoryProvider(this);
        public m.a.a<Object> deliveryFiltersDialogFactory = new DeliveryFiltersDialogFactoryProvider(this);
        public m.a.a<Object> deliveryFilterSheetFactory = new DeliveryFilterSheetFactoryProvider(this);
        public m.a.a<Object> carrierListFragmentFactory = new CarrierListFragmentFactoryProvider(this);
        public m.a.a<Object> metricsFragmentFactory = new MetricsFragmentFactoryProvider(this);
        public m.a.a<Object> timeRangeSelectorDialogFactory = new TimeRangeSelectorDialogFactoryProvider(this);
        public m.a.a<Object> stockFilterDialogFactory = new StockFilterDialogFactoryProvider(this);
        public m.a.a<Object> carrierListScreenFactory = new CarrierListScreenFactoryProvider(this);
        public m.a.a<Object> scannerScreenFactory = new ScannerScreenFactoryProvider(this);
        public m.a.a<Object> linkPaymentFragmentFactory = new LinkPaymentFragmentFactoryProvider(this);
        public m.a.a<Object> profileTabsAdapterFactory = new ProfileTabsAdapterFactoryProvider(this);
        public m.a.a<Object> contactCustomerDialogFactory = new ContactCustomerDialogFactoryProvider(this);
        public m.a.a<Object> phoneValidationStepFactory = new PhoneValidationStepFactoryProvider(this);
        public m.a.a<Object> phoneCodeDialogFactory = new PhoneCodeDialogFactoryProvider(this);
        public m.a.a<Object> metricsTabsAdapterFactory = new MetricsTabsAdapterFactoryProvider(this);
        public m.a.a<Object> confirmEndDeliveryDialogFactory = new ConfirmEndDeliveryDialogFactoryProvider(this);
        public m.a.a<Object> ratingDialogFragmentFactory = new RatingDialogFragmentFactoryProvider(this);
        public m.a.a<Object> estimatedTimeDialogFactory = new EstimatedTimeDialogFactoryProvider(this);
        public m.a.a<Object> incompleteDeliveryDialogFactory = new IncompleteDeliveryDialogFactoryProvider(this);

        /**
         * Fills HomeActivity's four injected fields. The last is androidInjector, which the
         * activity's hosted fragments, dialogs and adapters are later dispatched through.
         */
        @Override // l.a.a
        public void a(Object obj) {
            // An argument that is not a HomeActivity fails here with ClassCastException, before
            // any field is written.
            HomeActivity homeActivity = (HomeActivity) obj;
            homeActivity.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            // The connection live data comes from a static helper on CarrierComponent that is
            // handed the outer instance, not from a field provider. Its behaviour is defined by
            // that helper.
            homeActivity.connectionLiveData = CarrierComponent.connectionLiveData(CarrierComponent.this);
            homeActivity.analyticsHelper = CarrierComponent.this.apiClient.get();
            // Injector factories keyed by every type this activity dispatches injection to
            Map factories = CollectionUtils.newMapWithExpectedSize(44);
            // Ten entries take outer component fields and the remaining thirty-four take this
            // subcomponent's fields, 44 in all, which matches the expected size passed above. Keys
            // are exact classes: DispatchingAndroidInjector looks up an instance by its runtime
            // class name, so a subclass of a listed type needs its own entry. Otherwise inject
            // rejects it.
            factories.put(SwarmMessagingService.class, CarrierComponent.this.instanceProvider);
            factories.put(MainActivity.class, CarrierComponent.this.mainActivityFactory);
            factories.put(HomeActivity.class, CarrierComponent.this.eventsProvider);
            factories.put(CarrierLoginActivity.class, CarrierComponent.this.carrierLoginActivityFactory);
            factories.put(NoStoreActivity.class, CarrierComponent.this.analyticsProvider2);
            factories.put(IncomingDeliveryActivity.class, CarrierComponent.this.incomingDeliveryActivityFactory);
            factories.put(UpdateCarrierActivity.class, CarrierComponent.this.schedulerProvider);
            factories.put(AddCarrierActivity.class, CarrierComponent.this.addCarrierActivityFactory);
            factories.put(ScheduleActivity.class, CarrierComponent.this.clockProvider);
            factories.put(MyDeliveryDetailActivity.class, CarrierComponent.this.myDeliveryDetailInjectorProvider);
            // From here on the values are this subcomponent's own fields. A second HomeActivity
            // subcomponent therefore brings new factory objects for these keys, while the first
            // ten entries stay shared across all of them.
            factories.put(ValidatePhoneFragment.class, validatePhoneFragmentFactory);
            factories.put(RegisterPhoneFragment.class, registerPhoneFragmentFactory);
            factories.put(ResendPhoneDialog.class, resendPhoneDialogFactory);
            factories.put(ReceiptScreen.class, receiptScreenFactory);
            factories.put(DeliveryRejectionDialog.class, deliveryRejectionDialogFactory);
            factories.put(ContactScreen.class, contactScreenFactory);
            factories.put(ManageStockFragment.class, manageStockFragmentFactory);
            factories.put(CancelDeliveryDialog.class, cancelDeliveryDialogFactory);
            factories.put(ChecklistScreen.class, checklistScreenFactory);
            factories.put(DeliveryContactDialog.class, deliveryContactDialogFactory);
            factories.put(DeliveryDetailFragment.class, deliveryDetailFragmentFactory);
            factories.put(ProfileFragment.class, profileFragmentFactory);
            factories.put(HomeFragment.class, homeFragmentFactory);
            factories.put(MyDeliveriesFragment.class, myDeliveriesFragmentFactory);
            factories.put(CurrentDeliveryFragment.class, currentDeliveryFragmentFactory);
            factories.put(SignatureScreen.class, signatureScreenFactory);
            factories.put(DeliveryFiltersDialog.class, deliveryFiltersDialogFactory);
            factories.put(DeliveryFilterSheet.class, deliveryFilterSheetFactory);
            factories.put(CarrierListFragment.class, carrierListFragmentFactory);
            factories.put(MetricsFragment.class, metricsFragmentFactory);
            factories.put(TimeRangeSelectorDialog.class, timeRangeSelectorDialogFactory);
            factories.put(StockFilterDialog.class, stockFilterDialogFactory);
            factories.put(CarrierListScreen.class, carrierListScreenFactory);
            factories.put(ScannerScreen.class, scannerScreenFactory);
            factories.put(LinkPaymentFragment.class, linkPaymentFragmentFactory);
            // Nested adapter classes are keyed by their own Class objects,
            // HomeActivity.ProfileTabsAdapter here and HomeActivity.MetricsTabsAdapter below. An
            // adapter instance therefore never matches the HomeActivity entry.
            factories.put(HomeActivity.ProfileTabsAdapter.class, profileTabsAdapterFactory);
            factories.put(ContactCustomerDialog.class, contactCustomerDialogFactory);
            factories.put(PhoneValidationStep.class, phoneValidationStepFactory);
            factories.put(PhoneCodeDialog.class, phoneCodeDialogFactory);
            factories.put(HomeActivity.MetricsTabsAdapter.class, metricsTabsAdapterFactory);
            factories.put(ConfirmEndDeliveryDialog.class, confirmEndDeliveryDialogFactory);
            factories.put(RatingDialogFragment.class, ratingDialogFragmentFactory);
            factories.put(EstimatedTimeDialog.class, estimatedTimeDialogFactory);
            factories.put(IncompleteDeliveryDialog.class, incompleteDeliveryDialogFactory);
            // The table is wrapped in an unmodifiable view so the dispatching injector cannot
            // alter it. The view is backed by the local map, which nothing modifies after this
            // line.
            Map classKeyedFactories = factories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(factories);
            // No string-keyed factories are supplied, so every lookup depends on the class-keyed
            // table alone.
            Map stringKeyedFactories = Collections.emptyMap();
            // A new DispatchingAndroidInjector is built on every call. Injecting the same activity
            // twice replaces the earlier injector with one holding equal entries.
            homeActivity.androidInjector = new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
        }

        /**
         * Injects IncompleteDeliveryDialog with the analytics helper and the country code helper.
         * The second comes from the static countryDetector on CarrierComponent, given the outer
         * instance. This dialog gets no viewModelFactory.
         */
        public final class IncompleteDeliveryDialogMembersInjector implements l.a.a {
            public IncompleteDeliveryDialogMembersInjector(IncompleteDeliveryDialog incompleteDeliveryDialog) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                // The analytics helper is written before the country code helper. If apiClient is
                // null, the NullPointerException leaves both fields unset.
                IncompleteDeliveryDialog incompleteDeliveryDialog = (IncompleteDeliveryDialog) obj;
                incompleteDeliveryDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
                incompleteDeliveryDialog.countryCodeHelper = CarrierComponent.countryDetector(CarrierComponent.this);
            }
        }

        /**
         * Checks the dialog is non-null and returns a new IncompleteDeliveryDialogMembersInjector.
         * A dialog of another type fails the cast with ClassCastException.
         */
        public final class IncompleteDeliveryDialogInjectorFactory implements l.a.a.a_2 {
            public IncompleteDeliveryDialogInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                IncompleteDeliveryDialog incompleteDeliveryDialog = (IncompleteDeliveryDialog) obj;
                Objects.requireNonNull(incompleteDeliveryDialog);
                return new IncompleteDeliveryDialogMembersInjector(incompleteDeliveryDialog);
            }
        }

        /**
         * EstimatedTimeDialog receives the view-model factory and the analytics helper, each
         * through its own get() call when a(Object) runs. Injecting two such dialogs makes four
         * get() calls in total.
         */
        public final class EstimatedTimeDialogMembersInjector implements l.a.a {
            public EstimatedTimeDialogMembersInjector(EstimatedTimeDialog estimatedTimeDialog) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                EstimatedTimeDialog estimatedTimeDialog = (EstimatedTimeDialog) obj;
                estimatedTimeDialog.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                estimatedTimeDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Same shape as the other factories: cast, reject null, and return a fresh injector
         * without keeping a reference to it.
         */
        public final class EstimatedTimeDialogInjectorFactory implements l.a.a.a_2 {
            public EstimatedTimeDialogInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                EstimatedTimeDialog estimatedTimeDialog = (EstimatedTimeDialog) obj;
                Objects.requireNonNull(estimatedTimeDialog);
                return new EstimatedTimeDialogMembersInjector(estimatedTimeDialog);
            }
        }

        /**
         * RatingDialogFragment gets the view-model factory first and the analytics helper second.
         * A failure in the first get() leaves analyticsHelper unset.
         */
        public final class RatingDialogFragmentMembersInjector implements l.a.a {
            public RatingDialogFragmentMembersInjector(RatingDialogFragment ratingDialogFragment) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) obj;
                ratingDialogFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                ratingDialogFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Returns a new RatingDialogFragmentMembersInjector per call, so injecting two rating
         * dialogs builds two injectors.
         */
        public final class RatingDialogFragmentInjectorFactory implements l.a.a.a_2 {
            public RatingDialogFragmentInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) obj;
                Objects.requireNonNull(ratingDialogFragment);
                return new RatingDialogFragmentMembersInjector(ratingDialogFragment);
            }
        }

        /**
         * ConfirmEndDeliveryDialog is filled with the same pair of fields as the rating and
         * estimated-time dialogs, in the same order.
         */
        public final class ConfirmEndDeliveryDialogMembersInjector implements l.a.a {
            public ConfirmEndDeliveryDialogMembersInjector(ConfirmEndDeliveryDialog confirmEndDeliveryDialog) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ConfirmEndDeliveryDialog confirmEndDeliveryDialog = (ConfirmEndDeliveryDialog) obj;
                confirmEndDeliveryDialog.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                confirmEndDeliveryDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * A null dialog stops at requireNonNull with NullPointerException, so no injector is
         * created for it.
         */
        public final class ConfirmEndDeliveryDialogInjectorFactory implements l.a.a.a_2 {
            public ConfirmEndDeliveryDialogInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                ConfirmEndDeliveryDialog confirmEndDeliveryDialog = (ConfirmEndDeliveryDialog) obj;
                Objects.requireNonNull(confirmEndDeliveryDialog);
                return new ConfirmEndDeliveryDialogMembersInjector(confirmEndDeliveryDialog);
            }
        }

        /**
         * Injects the nested HomeActivity.MetricsTabsAdapter with the view-model factory only. It
         * is reached through the MetricsTabsAdapter key in HomeActivity's table.
         */
        public final class MetricsTabsAdapterMembersInjector implements l.a.a {
            public MetricsTabsAdapterMembersInjector(HomeActivity.MetricsTabsAdapter metricsTabsAdapter) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((HomeActivity.MetricsTabsAdapter) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Accepts only HomeActivity.MetricsTabsAdapter instances; the outer HomeActivity type
         * fails the cast.
         */
        public final class MetricsTabsAdapterInjectorFactory implements l.a.a.a_2 {
            public MetricsTabsAdapterInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                HomeActivity.MetricsTabsAdapter metricsTabsAdapter = (HomeActivity.MetricsTabsAdapter) obj;
                Objects.requireNonNull(metricsTabsAdapter);
                return new MetricsTabsAdapterMembersInjector(metricsTabsAdapter);
            }
        }

        /**
         * PhoneCodeDialog, from the phone validation package, needs only the view-model factory.
         */
        public final class PhoneCodeDialogMembersInjector implements l.a.a {
            public PhoneCodeDialogMembersInjector(PhoneCodeDialog phoneCodeDialog) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((PhoneCodeDialog) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Factory for PhoneCodeDialog injectors, with the usual cast and null check ahead of
         * construction.
         */
        public final class PhoneCodeDialogInjectorFactory implements l.a.a.a_2 {
            public PhoneCodeDialogInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                PhoneCodeDialog phoneCodeDialog = (PhoneCodeDialog) obj;
                Objects.requireNonNull(phoneCodeDialog);
                return new PhoneCodeDialogMembersInjector(phoneCodeDialog);
            }
        }

        /**
         * PhoneValidationStep, like PhoneCodeDialog, gets only the view-model factory.
         */
        public final class PhoneValidationStepMembersInjector implements l.a.a {
            public PhoneValidationStepMembersInjector(PhoneValidationStep phoneValidationStep) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((PhoneValidationStep) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Builds a new PhoneValidationStepMembersInjector after rejecting a null step.
         */
        public final class PhoneValidationStepInjectorFactory implements l.a.a.a_2 {
            public PhoneValidationStepInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                PhoneValidationStep phoneValidationStep = (PhoneValidationStep) obj;
                Objects.requireNonNull(phoneValidationStep);
                return new PhoneValidationStepMembersInjector(phoneValidationStep);
            }
        }

        /**
         * ContactCustomerDialog uses the same static countryDetector helper as
         * IncompleteDeliveryDialog, but writes countryCodeHelper before analyticsHelper. Order
         * matters only for which call runs first if one of them fails.
         */
        public final class ContactCustomerDialogMembersInjector implements l.a.a {
            public ContactCustomerDialogMembersInjector(ContactCustomerDialog contactCustomerDialog) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ContactCustomerDialog contactCustomerDialog = (ContactCustomerDialog) obj;
                contactCustomerDialog.countryCodeHelper = CarrierComponent.countryDetector(CarrierComponent.this);
                contactCustomerDialog.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Fresh injector per ContactCustomerDialog; a null dialog throws NullPointerException here
         * instead of during injection.
         */
        public final class ContactCustomerDialogInjectorFactory implements l.a.a.a_2 {
            public ContactCustomerDialogInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                ContactCustomerDialog contactCustomerDialog = (ContactCustomerDialog) obj;
                Objects.requireNonNull(contactCustomerDialog);
                return new ContactCustomerDialogMembersInjector(contactCustomerDialog);
            }
        }

        /**
         * HomeActivity.ProfileTabsAdapter gets both the analytics helper and the view-model
         * factory, with analytics written first, the reverse of most targets here.
         */
        public final class ProfileTabsAdapterMembersInjector implements l.a.a {
            public ProfileTabsAdapterMembersInjector(HomeActivity.ProfileTabsAdapter profileTabsAdapter) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                HomeActivity.ProfileTabsAdapter profileTabsAdapter = (HomeActivity.ProfileTabsAdapter) obj;
                profileTabsAdapter.analyticsHelper = CarrierComponent.this.apiClient.get();
                profileTabsAdapter.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Only HomeActivity.ProfileTabsAdapter passes the cast. MetricsTabsAdapter, though also
         * nested in HomeActivity, has its own factory.
         */
        public final class ProfileTabsAdapterInjectorFactory implements l.a.a.a_2 {
            public ProfileTabsAdapterInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                HomeActivity.ProfileTabsAdapter profileTabsAdapter = (HomeActivity.ProfileTabsAdapter) obj;
                Objects.requireNonNull(profileTabsAdapter);
                return new ProfileTabsAdapterMembersInjector(profileTabsAdapter);
            }
        }

        /**
         * LinkPaymentFragment receives the view-model factory only.
         */
        public final class LinkPaymentFragmentMembersInjector implements l.a.a {
            public LinkPaymentFragmentMembersInjector(LinkPaymentFragment linkPaymentFragment) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((LinkPaymentFragment) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Cast, null check, then a new LinkPaymentFragmentMembersInjector.
         */
        public final class LinkPaymentFragmentInjectorFactory implements l.a.a.a_2 {
            public LinkPaymentFragmentInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                LinkPaymentFragment linkPaymentFragment = (LinkPaymentFragment) obj;
                Objects.requireNonNull(linkPaymentFragment);
                return new LinkPaymentFragmentMembersInjector(linkPaymentFragment);
            }
        }

        /**
         * ScannerScreen is given the view-model factory and then the analytics helper, two get()
         * calls per injection.
         */
        public final class ScannerScreenMembersInjector implements l.a.a {
            public ScannerScreenMembersInjector(ScannerScreen scannerScreen) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ScannerScreen scannerScreen = (ScannerScreen) obj;
                scannerScreen.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                scannerScreen.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Returns a fresh ScannerScreenMembersInjector; a null screen fails at requireNonNull.
         */
        public final class ScannerScreenInjectorFactory implements l.a.a.a_2 {
            public ScannerScreenInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                ScannerScreen scannerScreen = (ScannerScreen) obj;
                Objects.requireNonNull(scannerScreen);
                return new ScannerScreenMembersInjector(scannerScreen);
            }
        }

        /**
         * CarrierListScreen receives the view-model factory only, like CarrierListFragment further
         * down.
         */
        public final class CarrierListScreenMembersInjector implements l.a.a {
            public CarrierListScreenMembersInjector(CarrierListScreen carrierListScreen) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((CarrierListScreen) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Factory for CarrierListScreen injectors with the same cast and null check.
         */
        public final class CarrierListScreenInjectorFactory implements l.a.a.a_2 {
            public CarrierListScreenInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                CarrierListScreen carrierListScreen = (CarrierListScreen) obj;
                Objects.requireNonNull(carrierListScreen);
                return new CarrierListScreenMembersInjector(carrierListScreen);
            }
        }

        /**
         * StockFilterDialog needs only the view-model factory.
         */
        public final class StockFilterDialogMembersInjector implements l.a.a {
            public StockFilterDialogMembersInjector(StockFilterDialog stockFilterDialog) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((StockFilterDialog) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * A new StockFilterDialogMembersInjector per call after the null check.
         */
        public final class StockFilterDialogInjectorFactory implements l.a.a.a_2 {
            public StockFilterDialogInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                StockFilterDialog stockFilterDialog = (StockFilterDialog) obj;
                Objects.requireNonNull(stockFilterDialog);
                return new StockFilterDialogMembersInjector(stockFilterDialog);
            }
        }

        /**
         * TimeRangeSelectorDialog is the one target in this class that receives the analytics
         * helper alone, with no view-model factory or country code helper.
         */
        public final class TimeRangeSelectorDialogMembersInjector implements l.a.a {
            public TimeRangeSelectorDialogMembersInjector(TimeRangeSelectorDialog timeRangeSelectorDialog) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((TimeRangeSelectorDialog) obj).analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Rejects null before building the TimeRangeSelectorDialog injector.
         */
        public final class TimeRangeSelectorDialogInjectorFactory implements l.a.a.a_2 {
            public TimeRangeSelectorDialogInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                TimeRangeSelectorDialog timeRangeSelectorDialog = (TimeRangeSelectorDialog) obj;
                Objects.requireNonNull(timeRangeSelectorDialog);
                return new TimeRangeSelectorDialogMembersInjector(timeRangeSelectorDialog);
            }
        }

        /**
         * MetricsFragment is filled with the analytics helper first and the view-model factory
         * second.
         */
        public final class MetricsFragmentMembersInjector implements l.a.a {
            public MetricsFragmentMembersInjector(MetricsFragment metricsFragment) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                MetricsFragment metricsFragment = (MetricsFragment) obj;
                metricsFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
                metricsFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * A new MetricsFragmentMembersInjector per call; a non-MetricsFragment argument fails with
         * ClassCastException.
         */
        public final class MetricsFragmentInjectorFactory implements l.a.a.a_2 {
            public MetricsFragmentInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                MetricsFragment metricsFragment = (MetricsFragment) obj;
                Objects.requireNonNull(metricsFragment);
                return new MetricsFragmentMembersInjector(metricsFragment);
            }
        }

        /**
         * CarrierListFragment receives the view-model factory only.
         */
        public final class CarrierListFragmentMembersInjector implements l.a.a {
            public CarrierListFragmentMembersInjector(CarrierListFragment carrierListFragment) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((CarrierListFragment) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Same cast-and-check factory shape, producing one injector per CarrierListFragment.
         */
        public final class CarrierListFragmentInjectorFactory implements l.a.a.a_2 {
            public CarrierListFragmentInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                CarrierListFragment carrierListFragment = (CarrierListFragment) obj;
                Objects.requireNonNull(carrierListFragment);
                return new CarrierListFragmentMembersInjector(carrierListFragment);
            }
        }

        /**
         * DeliveryFilterSheet receives only the view-model factory. DeliveryFiltersDialog below is
         * a separate key with its own factory.
         */
        public final class DeliveryFilterSheetMembersInjector implements l.a.a {
            public DeliveryFilterSheetMembersInjector(DeliveryFilterSheet deliveryFilterSheet) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((DeliveryFilterSheet) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * A null sheet stops at requireNonNull, and no injector is built.
         */
        public final class DeliveryFilterSheetInjectorFactory implements l.a.a.a_2 {
            public DeliveryFilterSheetInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                DeliveryFilterSheet deliveryFilterSheet = (DeliveryFilterSheet) obj;
                Objects.requireNonNull(deliveryFilterSheet);
                return new DeliveryFilterSheetMembersInjector(deliveryFilterSheet);
            }
        }

        /**
         * DeliveryFiltersDialog, distinct from DeliveryFilterSheet, also receives the view-model
         * factory alone.
         */
        public final class DeliveryFiltersDialogMembersInjector implements l.a.a {
            public DeliveryFiltersDialogMembersInjector(DeliveryFiltersDialog deliveryFiltersDialog) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((DeliveryFiltersDialog) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Returns a new DeliveryFiltersDialogMembersInjector after the usual checks.
         */
        public final class DeliveryFiltersDialogInjectorFactory implements l.a.a.a_2 {
            public DeliveryFiltersDialogInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                DeliveryFiltersDialog deliveryFiltersDialog = (DeliveryFiltersDialog) obj;
                Objects.requireNonNull(deliveryFiltersDialog);
                return new DeliveryFiltersDialogMembersInjector(deliveryFiltersDialog);
            }
        }

        /**
         * SignatureScreen gets only the view-model factory.
         */
        public final class SignatureScreenMembersInjector implements l.a.a {
            public SignatureScreenMembersInjector(SignatureScreen signatureScreen) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((SignatureScreen) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * Factory for SignatureScreen injectors; the cast and null check come before construction.
         */
        public final class SignatureScreenInjectorFactory implements l.a.a.a_2 {
            public SignatureScreenInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                SignatureScreen signatureScreen = (SignatureScreen) obj;
                Objects.requireNonNull(signatureScreen);
                return new SignatureScreenMembersInjector(signatureScreen);
            }
        }

        /**
         * CurrentDeliveryFragment is given the view-model factory and then the analytics helper.
         */
        public final class CurrentDeliveryFragmentMembersInjector implements l.a.a {
            public CurrentDeliveryFragmentMembersInjector(CurrentDeliveryFragment currentDeliveryFragment) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                CurrentDeliveryFragment currentDeliveryFragment = (CurrentDeliveryFragment) obj;
                currentDeliveryFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                currentDeliveryFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }

        /**
         * Produces a fresh CurrentDeliveryFragmentMembersInjector per fragment after rejecting
         * null.
         */
        public final class CurrentDeliveryFragmentInjectorFactory implements l.a.a.a_2 {
            public CurrentDeliveryFragmentInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                CurrentDeliveryFragment currentDeliveryFragment = (CurrentDeliveryFragment) obj;
                Objects.requireNonNull(currentDeliveryFragment);
                return new CurrentDeliveryFragmentMembersInjector(currentDeliveryFragment);
            }
        }

        /**
         * MyDeliveriesFragment receives the view-model factory only.
         */
        public final class MyDeliveriesFragmentMembersInjector implements l.a.a {
            public MyDeliveriesFragmentMembersInjector(MyDeliveriesFragment myDeliveriesFragment) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                ((MyDeliveriesFragment) obj).viewModelFactory = CarrierComponent.this.preferencesProvider.get();
            }
        }

        /**
         * One new MyDeliveriesFragmentMembersInjector per call; a null fragment throws
         * NullPointerException here.
         */
        public final class MyDeliveriesFragmentInjectorFactory implements l.a.a.a_2 {
            public MyDeliveriesFragmentInjectorFactory(ConstructorMarker marker) {
            }

            @Override // l.a.a.a_2
            public l.a.a a(Object obj) {
                MyDeliveriesFragment myDeliveriesFragment = (MyDeliveriesFragment) obj;
                Objects.requireNonNull(myDeliveriesFragment);
                return new MyDeliveriesFragmentMembersInjector(myDeliveriesFragment);
            }
        }

        /**
         * HomeFragment receives the view-model factory and then the analytics helper, each from a
         * get() call on the outer component at injection time.
         */
        public final class HomeFragmentMembersInjector implements l.a.a {
            public HomeFragmentMembersInjector(HomeFragment homeFragment) {
            }

            @Override // l.a.a
            public void a(Object obj) {
                HomeFragment homeFragment = (HomeFragment) obj;
                homeFragment.viewModelFactory = CarrierComponent.this.preferencesProvider.get();
                homeFragment.analyticsHelper = CarrierComponent.this.apiClient.get();
            }
        }
    }
}
