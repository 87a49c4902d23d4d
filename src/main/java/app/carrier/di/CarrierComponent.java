/*
 * Builds the carrier app's dependency graph by hand and injects its activities, its messaging
 * service, and the fragments and dialogs those activities host. The constructor creates every
 * provider in dependency order. It wraps the widely shared objects, such as ValneRex, the
 * database, the repositories, the WorkManager, the tracker and the view-model factory, in
 * DoubleCheck so each is built once per component. Its last step packs 22 view-model providers
 * into the map behind a single ViewModelFactory. Per-class injector factories, found by
 * DispatchingAndroidInjector, copy provider values into the target's fields when inject runs. Six
 * activities also get childInjector(), a fresh dispatcher that adds field-writing injectors for
 * screens. Injectors read the provider fields at inject time, so the constructor must have
 * returned first.
 */
package app.carrier.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import app.analytics.EventTracker;
import app.cache.wiring.CacheDaoFactory;
import app.cache.wiring.CacheRepoFactory;
import app.carrier.incoming.IncomingDeliveryViewModel;
import app.carrier.incoming.SubscriptionFactory;
import app.carrier.wiring.AuthRepository;
import app.carrier.wiring.CarrierRepoFactory;
import app.carrier.wiring.UserAuthRepository;
import app.cache.wiring.CarrierLoginViewModel;
import app.cache.wiring.PhoneNumberViewModel;
import app.carrier.flow.CarrierDataSource;
import app.carrier.flow.CarrierRemoteSource;
import app.carrier.flow.CarrierRepository;
import app.carrier.flow.CarrierRepositoryFactory;
import app.carrier.flow.CarrierServiceFactory;
import app.carrier.flow.CarrierSources;
import app.carrier.flow.DeliveryRemoteSource;
import app.carrier.flow.DeliveryRepository;
import app.carrier.flow.OnGoingWorkerDependencies;
import app.carrier.flow.OnGoingDeliveriesWorkerFactory;
import app.carrier.flow.WorkerDependencies;
import app.carrier.flow.PendingDeliveriesWorkerFactory;
import app.carrier.viewmodel.AdapterFactory;
import app.carrier.viewmodel.BridgeDataFactory;
import app.carrier.viewmodel.CancellationReasonViewModel;
import app.carrier.viewmodel.CarrierListViewModel;
import app.carrier.viewmodel.CarrierSelectionViewModel;
import app.carrier.viewmodel.CarrierStoreViewModel;
import app.carrier.viewmodel.CarrierViewModel;
import app.carrier.viewmodel.CatalogViewModel;
import app.carrier.viewmodel.ControllerFactory;
import app.carrier.viewmodel.CoordinatorFactory;
import app.carrier.viewmodel.DeliveryPrepareViewModel;
import app.carrier.viewmodel.DeliverySearchViewModel;
import app.carrier.viewmodel.DeliveryTimesViewModel;
import app.carrier.viewmodel.DeliveryViewModel;
import app.carrier.viewmodel.DeliveryViewModel2;
import app.carrier.viewmodel.DeliveryViewModel3;
import app.carrier.viewmodel.DeliveryViewModel4;
import app.carrier.viewmodel.ListenerFactory;
import app.carrier.viewmodel.LoaderFactory;
import app.carrier.viewmodel.ManagerFactory;
import app.carrier.viewmodel.MapperFactory;
import app.carrier.viewmodel.NewCarrierViewModel;
import app.carrier.viewmodel.ObserverFactory;
import app.carrier.viewmodel.PackStockViewModel;
import app.carrier.viewmodel.ParserFactory;
import app.carrier.viewmodel.PresenterFactory;
import app.carrier.viewmodel.ProfileViewModel;
import app.carrier.viewmodel.ProgressViewModel;
import app.carrier.viewmodel.ProviderFactory;
import app.carrier.viewmodel.ReceiverFactory;
import app.carrier.viewmodel.RepositoryFactory;
import app.carrier.viewmodel.ResolverFactory;
import app.carrier.viewmodel.ScannerFactory;
import app.carrier.viewmodel.ScheduleViewModel;
import app.carrier.viewmodel.SenderFactory;
import app.carrier.viewmodel.StoreMetricsViewModel;
import app.carrier.viewmodel.SyncServiceFactory;
import app.carrier.viewmodel.TrackerFactory;
import app.countries.CountryDetector;
import app.delivery.ui.CancelDeliveryDialog;
import app.delivery.ui.CarrierListFragment;
import app.delivery.ui.CarrierListScreen;
import app.delivery.ui.ChecklistScreen;
import app.delivery.ui.ConfirmEndDeliveryDialog;
import app.delivery.ui.ContactCustomerDialog;
import app.delivery.ui.ContactCustomerDialog2;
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
import app.delivery.ui.PendingDeliveriesDialog;
import app.delivery.ui.ProfileFragment;
import app.delivery.ui.RatingDialogFragment;
import app.delivery.ui.ReceiptScreen;
import app.delivery.ui.ScannerScreen;
import app.delivery.ui.SignatureScreen;
import app.delivery.ui.StockFilterDialog;
import app.delivery.ui.TimeRangeSelectorDialog;
import app.di.appboy.AppboyDependencies;
import app.di.appboy.AppboyWorkerFactory;
import app.di.push.PushWorkerDependencies;
import app.di.push.PushWorkerFactory;
import app.di.viewmodel.ViewModelFactory;
import app.di.viewmodel.ViewModelFactoryProvider;
import app.graphql.WsManager;
import app.graphql.factory.ApiRequestFactory;
import app.timer.TimerFactory;
import app.timer.ValneRex;
import app.ui.BooleanLiveData;
import app.ui.ConnectivityLiveData;
import app.ui.OnlineStatusLiveData;
import app.valnerex.PreferencesStoreFactory;
import app.valnerex.ValneRexLiveData;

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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;
import phone.validation.DriverScreen;
import phone.validation.InvitationCodeDialog;
import phone.validation.PrefixPhoneDialog;
import phone.validation.ResendPhoneDialog;
import phone.validation.ValidatePhoneFragment;

// Application dependency graph: wires the providers and builds the injectors of the activities and the messaging service.
public final class CarrierComponent {

    /**
     * Injector for the delivery detail activity, reached through myDeliveryDetailInjectorProvider.
     * It writes only the view-model factory and gives the activity no child injector.
     */
    public final class MyDeliveryDetailActivityInjector implements AndroidInjector {
        /**
         * The activity argument is accepted but not kept; inject works on whatever instance it is
         * handed later.
         */
        public MyDeliveryDetailActivityInjector(MyDeliveryDetailActivity activity) {}

        /**
         * The cast means any instance other than a MyDeliveryDetailActivity throws
         * ClassCastException. Because the factory provider is a DoubleCheck, every call writes the
         * same ViewModelFactory object.
         */
        @Override
        public void inject(Object instance) {
            ((MyDeliveryDetailActivity) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * The field myDeliveryDetailInjectorProvider holds this constructor as a method reference, so
     * each get on it builds a new factory bound to this component.
     */
    public final class MyDeliveryDetailActivityInjectorFactory implements AndroidInjector.Factory {
        public MyDeliveryDetailActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            // A null instance passes this cast and is stopped by the requireNonNull below with
            // NullPointerException; an instance of the wrong type fails here with
            // ClassCastException.
            MyDeliveryDetailActivity activity = (MyDeliveryDetailActivity) instance;
            Objects.requireNonNull(activity);
            // Each create returns a new injector, though the injector keeps no state of its own.
            return new MyDeliveryDetailActivityInjector(activity);
        }
    }

    /**
     * Injector for ScheduleActivity, whose factory is stored in clockProvider. Like the delivery
     * detail injector it writes just viewModelFactory and provides no child injector.
     */
    public final class ScheduleActivityInjector implements AndroidInjector {
        public ScheduleActivityInjector(ScheduleActivity activity) {}

        @Override
        public void inject(Object instance) {
            ((ScheduleActivity) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Built anew on each get of clockProvider, which holds this constructor reference.
     */
    public final class ScheduleActivityInjectorFactory implements AndroidInjector.Factory {
        public ScheduleActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            // Null gets past the cast and fails on requireNonNull; another type fails on the cast.
            ScheduleActivity activity = (ScheduleActivity) instance;
            Objects.requireNonNull(activity);
            // Returns a fresh stateless injector per create.
            return new ScheduleActivityInjector(activity);
        }
    }

    /**
     * Sets the view-model factory and the injector its fragments and dialogs are injected through.
     */
    public final class AddCarrierActivityInjector implements AndroidInjector {
        /**
         * The factory always passes null as the second argument, and neither argument is stored.
         */
        public AddCarrierActivityInjector(AddCarrierActivity activity, Object unused) {}

        @Override
        public void inject(Object instance) {
            // The cast fails with ClassCastException for anything but an AddCarrierActivity.
            AddCarrierActivity activity = (AddCarrierActivity) instance;
            activity.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            // childInjector() builds a new dispatcher on every call, so each inject gives this
            // activity its own map of 44 factories rather than a shared one.
            activity.androidInjector = CarrierComponent.this.childInjector();
        }
    }

    /**
     * Created per get of addCarrierActivityFactory, which holds this constructor reference.
     */
    public final class AddCarrierActivityInjectorFactory implements AndroidInjector.Factory {
        public AddCarrierActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            AddCarrierActivity activity = (AddCarrierActivity) instance;
            Objects.requireNonNull(activity);
            // The null second argument matches what the injector constructor ignores.
            return new AddCarrierActivityInjector(activity, null);
        }
    }

    /**
     * Same wiring as the add-carrier injector: view-model factory plus a child injector. Its
     * factory lives in schedulerProvider.
     */
    public final class UpdateCarrierActivityInjector implements AndroidInjector {
        public UpdateCarrierActivityInjector(UpdateCarrierActivity activity, Object unused) {}

        @Override
        public void inject(Object instance) {
            // Anything but an UpdateCarrierActivity fails the cast.
            UpdateCarrierActivity activity = (UpdateCarrierActivity) instance;
            activity.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            // A new child dispatcher per inject, so fragments of this activity are resolved
            // against a freshly built map.
            activity.androidInjector = CarrierComponent.this.childInjector();
        }
    }

    /**
     * Created per get of schedulerProvider.
     */
    public final class UpdateCarrierActivityInjectorFactory implements AndroidInjector.Factory {
        public UpdateCarrierActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            UpdateCarrierActivity activity = (UpdateCarrierActivity) instance;
            Objects.requireNonNull(activity);
            // The second argument is always null and unused.
            return new UpdateCarrierActivityInjector(activity, null);
        }
    }

    /**
     * Writes three fields: the view-model factory, the event tracker into analyticsHelper, and a
     * child injector for the screens it hosts.
     */
    public final class IncomingDeliveryActivityInjector implements AndroidInjector {
        public IncomingDeliveryActivityInjector(IncomingDeliveryActivity activity, Object unused) {}

        @Override
        public void inject(Object instance) {
            IncomingDeliveryActivity activity = (IncomingDeliveryActivity) instance;
            activity.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            // The same memoized EventTracker that every other injector and the messaging service
            // receive.
            activity.analyticsHelper = CarrierComponent.this.eventTrackerProvider.get();
            activity.androidInjector = CarrierComponent.this.childInjector();
        }
    }

    /**
     * Created per get of incomingDeliveryActivityFactory.
     */
    public final class IncomingDeliveryActivityInjectorFactory implements AndroidInjector.Factory {
        public IncomingDeliveryActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            // Null passes the cast and is rejected by requireNonNull on the next line.
            IncomingDeliveryActivity activity = (IncomingDeliveryActivity) instance;
            Objects.requireNonNull(activity);
            return new IncomingDeliveryActivityInjector(activity, null);
        }
    }

    /**
     * Injector for NoStoreActivity, stored in analyticsProvider2. It writes the connectivity flag
     * and tracker but gives no child injector.
     */
    public final class NoStoreActivityInjector implements AndroidInjector {
        public NoStoreActivityInjector(NoStoreActivity activity) {}

        @Override
        public void inject(Object instance) {
            NoStoreActivity activity = (NoStoreActivity) instance;
            activity.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            // connectionLiveData is static and takes this component explicitly; each inject gets a
            // newly built BooleanLiveData, not one shared with other activities.
            activity.connectionLiveData = CarrierComponent.connectionLiveData(CarrierComponent.this);
            activity.analyticsHelper = CarrierComponent.this.eventTrackerProvider.get();
        }
    }

    /**
     * Created per get of analyticsProvider2.
     */
    public final class NoStoreActivityInjectorFactory implements AndroidInjector.Factory {
        public NoStoreActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            NoStoreActivity activity = (NoStoreActivity) instance;
            Objects.requireNonNull(activity);
            return new NoStoreActivityInjector(activity);
        }
    }

    /**
     * Writes the view-model factory, a new connectivity flag and a child injector; this activity
     * gets no tracker.
     */
    public final class CarrierLoginActivityInjector implements AndroidInjector {
        public CarrierLoginActivityInjector(CarrierLoginActivity activity, Object unused) {}

        @Override
        public void inject(Object instance) {
            // The cast rejects any instance that is not a CarrierLoginActivity.
            CarrierLoginActivity activity = (CarrierLoginActivity) instance;
            activity.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            activity.connectionLiveData = CarrierComponent.connectionLiveData(CarrierComponent.this);
            // The child dispatcher lets the phone validation screens hosted here be injected.
            activity.androidInjector = CarrierComponent.this.childInjector();
        }
    }

    /**
     * Created per get of carrierLoginActivityFactory.
     */
    public final class CarrierLoginActivityInjectorFactory implements AndroidInjector.Factory {
        public CarrierLoginActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            CarrierLoginActivity activity = (CarrierLoginActivity) instance;
            Objects.requireNonNull(activity);
            // The null second argument is ignored by the injector.
            return new CarrierLoginActivityInjector(activity, null);
        }
    }

    /**
     * HomeActivity's injector, stored in eventsProvider. With four fields it writes the most of
     * any activity injector: view-model factory, connectivity flag, tracker and child injector.
     */
    public final class HomeActivityInjector implements AndroidInjector {
        public HomeActivityInjector(HomeActivity activity, Object unused) {}

        @Override
        public void inject(Object instance) {
            // Anything but a HomeActivity fails this cast.
            HomeActivity homeActivity = (HomeActivity) instance;
            homeActivity.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            // A fresh BooleanLiveData per inject, built from the application's ConnectivityManager
            // when one is available.
            homeActivity.connectionLiveData = CarrierComponent.connectionLiveData(CarrierComponent.this);
            homeActivity.analyticsHelper = CarrierComponent.this.eventTrackerProvider.get();
            // HomeActivity's child dispatcher also covers its nested ProfileTabsAdapter and
            // MetricsTabsAdapter.
            homeActivity.androidInjector = CarrierComponent.this.childInjector();
        }
    }

    /**
     * Created per get of eventsProvider.
     */
    public final class HomeActivityInjectorFactory implements AndroidInjector.Factory {
        public HomeActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            // The second argument is always null.
            return new HomeActivityInjector(activity, null);
        }
    }

    /**
     * MainActivity gets no view-model factory. Instead it takes the memoized WorkManager, the
     * ValneRex object and a child injector.
     */
    public final class MainActivityInjector implements AndroidInjector {
        public MainActivityInjector(MainActivity activity, Object unused) {}

        @Override
        public void inject(Object instance) {
            // The cast fails for any other type.
            MainActivity activity = (MainActivity) instance;
            activity.workManager = CarrierComponent.this.workManagerProvider.get();
            // carrierWSManager receives the single ValneRex instance that TimerFactory builds on
            // first get, not the WsManager.
            activity.carrierWSManager = CarrierComponent.this.valneRexProvider.get();
            // A new child dispatcher for the screens this activity hosts.
            activity.androidInjector = CarrierComponent.this.childInjector();
        }
    }

    /**
     * Created per get of mainActivityFactory.
     */
    public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
        public MainActivityInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivityInjector(activity, null);
        }
    }

    /**
     * Injector for the messaging service, stored in instanceProvider. It writes two fields and
     * gives the service no child injector.
     */
    public final class SwarmMessagingServiceInjector implements AndroidInjector {
        public SwarmMessagingServiceInjector(SwarmMessagingService service) {}

        @Override
        public void inject(Object instance) {
            // Anything but a SwarmMessagingService fails this cast.
            SwarmMessagingService service = (SwarmMessagingService) instance;
            // Both values come from providers wrapped in DoubleCheck in the constructor, fetched on each
            // inject call.
            service.workManager = CarrierComponent.this.workManagerProvider.get();
            service.analyticsHelper = CarrierComponent.this.eventTrackerProvider.get();
        }
    }

    /**
     * Created per get of instanceProvider.
     */
    public final class SwarmMessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public SwarmMessagingServiceInjectorFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
            // Null passes the cast and is caught by requireNonNull.
            SwarmMessagingService service = (SwarmMessagingService) instance;
            Objects.requireNonNull(service);
            return new SwarmMessagingServiceInjector(service);
        }
    }

    /**
     * Returns a new Factory on each call; the factory holds no state.
     */
    public static Factory factory() {
        return new Factory();
    }

    /**
     * Entry point for building the graph. Each create builds a whole new component, so DoubleCheck
     * singletons are per component, not per process.
     */
    public static final class Factory {
        /**
         * The application is null-checked in the constructor; appModule is handed on to the
         * module-level providers as given.
         */
        public CarrierComponent create(InjectionConstants appModule, SwarmCarrierApp application) {
            return new CarrierComponent(appModule, application);
        }
    }

    /**
     * The injector of a fragment or dialog: the factory hands back the same injector for every
     * instance, and the injector writes the screen's fields at inject time.
     */
    private static Provider<AndroidInjector.Factory<?>> childFactory(AndroidInjector<Object> injector) {
        // The outer lambda is the Provider, and each get returns a new Factory lambda. That
        // factory ignores the instance it is given and returns the captured injector, so
        // per-instance data goes only onto the instance passed to inject. The cast is unchecked,
        // and the lambda's own casts hold only because each entry's key class matches them.
        return () -> (AndroidInjector.Factory<Object>) instance -> injector;
    }

    /**
     * The injector of the activities that host fragments: the ten application entries plus one entry
     * per injectable fragment or dialog. A type in neither map cannot be injected through it.
     */
    public DispatchingAndroidInjector<Object> childInjector() {
        // Lookup matches on the instance's own class, so a subclass would need its own key. put
        // replaces silently, so a repeated key would drop the earlier entry.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>();
        // The ten activity and service entries reuse the component's own factory providers, so a
        // child dispatcher can inject those types as well.
        factories.put(SwarmMessagingService.class, instanceProvider);
        factories.put(MainActivity.class, mainActivityFactory);
        factories.put(HomeActivity.class, eventsProvider);
        factories.put(CarrierLoginActivity.class, carrierLoginActivityFactory);
        factories.put(NoStoreActivity.class, analyticsProvider2);
        factories.put(IncomingDeliveryActivity.class, incomingDeliveryActivityFactory);
        factories.put(UpdateCarrierActivity.class, schedulerProvider);
        factories.put(AddCarrierActivity.class, addCarrierActivityFactory);
        factories.put(ScheduleActivity.class, clockProvider);
        factories.put(MyDeliveryDetailActivity.class, myDeliveryDetailInjectorProvider);
        // The 34 screen entries start here. Each lambda captures this component and reads the
        // providers only when inject runs, so the view-model factory and tracker it writes are the
        // memoized ones.
        factories.put(DriverScreen.class, childFactory(f -> {
            ((DriverScreen) f).viewModelFactory = viewModelFactoryProvider.get();
            ((DriverScreen) f).analyticsHelper = eventTrackerProvider.get();
        }));
        // ValidatePhoneFragment is the only screen entry that also receives the WorkManager.
        factories.put(ValidatePhoneFragment.class, childFactory(f -> {
            ((ValidatePhoneFragment) f).viewModelFactory = viewModelFactoryProvider.get();
            ((ValidatePhoneFragment) f).workManager = workManagerProvider.get();
            ((ValidatePhoneFragment) f).analyticsHelper = eventTrackerProvider.get();
        }));
        factories.put(ResendPhoneDialog.class, childFactory(f -> {
            ((ResendPhoneDialog) f).viewModelFactory = viewModelFactoryProvider.get();
            ((ResendPhoneDialog) f).analyticsHelper = eventTrackerProvider.get();
        }));
        // Single-field entries such as this write only the view-model factory.
        factories.put(InvitationCodeDialog.class, childFactory(f -> ((InvitationCodeDialog) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(PrefixPhoneDialog.class, childFactory(f -> ((PrefixPhoneDialog) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(ReceiptScreen.class, childFactory(f -> {
            ((ReceiptScreen) f).viewModelFactory = viewModelFactoryProvider.get();
            ((ReceiptScreen) f).analyticsHelper = eventTrackerProvider.get();
        }));
        factories.put(DeliveryRejectionDialog.class, childFactory(f -> {
            ((DeliveryRejectionDialog) f).viewModelFactory = viewModelFactoryProvider.get();
            ((DeliveryRejectionDialog) f).analyticsHelper = eventTrackerProvider.get();
        }));
        // Gets the view-model factory only, with no tracker.
        factories.put(PendingDeliveriesDialog.class, childFactory(f -> ((PendingDeliveriesDialog) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(ManageStockFragment.class, childFactory(f -> {
            ((ManageStockFragment) f).viewModelFactory = viewModelFactoryProvider.get();
            ((ManageStockFragment) f).analyticsHelper = eventTrackerProvider.get();
        }));
        // CancelDeliveryDialog gets only the tracker and no view-model factory;
        // TimeRangeSelectorDialog below is the same.
        factories.put(CancelDeliveryDialog.class, childFactory(f -> ((CancelDeliveryDialog) f).analyticsHelper = eventTrackerProvider.get()));
        factories.put(ChecklistScreen.class, childFactory(f -> ((ChecklistScreen) f).viewModelFactory = viewModelFactoryProvider.get()));
        // Writes three fields, including the country detector. countryDetectorProvider is not
        // DoubleCheck-wrapped, so whether every inject gets the same detector depends on
        // ContextCacheFactory.
        factories.put(ContactCustomerDialog2.class, childFactory(f -> {
            ((ContactCustomerDialog2) f).viewModelFactory = viewModelFactoryProvider.get();
            ((ContactCustomerDialog2) f).analyticsHelper = eventTrackerProvider.get();
            ((ContactCustomerDialog2) f).countryCodeHelper = countryDetectorProvider.get();
        }));
        // The order of the two assignments has no effect; each reads an independent provider.
        factories.put(DeliveryDetailFragment.class, childFactory(f -> {
            ((DeliveryDetailFragment) f).analyticsHelper = eventTrackerProvider.get();
            ((DeliveryDetailFragment) f).viewModelFactory = viewModelFactoryProvider.get();
        }));
        // ProfileFragment's tracker field is analyticsTracker, unlike the analyticsHelper used by
        // the other screens.
        factories.put(ProfileFragment.class, childFactory(f -> {
            ((ProfileFragment) f).viewModelFactory = viewModelFactoryProvider.get();
            ((ProfileFragment) f).analyticsTracker = eventTrackerProvider.get();
        }));
        factories.put(HomeFragment.class, childFactory(f -> {
            ((HomeFragment) f).viewModelFactory = viewModelFactoryProvider.get();
            ((HomeFragment) f).analyticsHelper = eventTrackerProvider.get();
        }));
        // Single-field entry: view-model factory only.
        factories.put(MyDeliveriesFragment.class, childFactory(f -> ((MyDeliveriesFragment) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(CurrentDeliveryFragment.class, childFactory(f -> {
            ((CurrentDeliveryFragment) f).analyticsHelper = eventTrackerProvider.get();
            ((CurrentDeliveryFragment) f).viewModelFactory = viewModelFactoryProvider.get();
        }));
        // Single-field entry: view-model factory only.
        factories.put(SignatureScreen.class, childFactory(f -> ((SignatureScreen) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(DeliveryFiltersDialog.class, childFactory(f -> ((DeliveryFiltersDialog) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(DeliveryFilterSheet.class, childFactory(f -> ((DeliveryFilterSheet) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(CarrierListFragment.class, childFactory(f -> ((CarrierListFragment) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(MetricsFragment.class, childFactory(f -> {
            ((MetricsFragment) f).analyticsHelper = eventTrackerProvider.get();
            ((MetricsFragment) f).viewModelFactory = viewModelFactoryProvider.get();
        }));
        // Tracker only; this dialog gets no view-model factory.
        factories.put(TimeRangeSelectorDialog.class, childFactory(f -> ((TimeRangeSelectorDialog) f).analyticsHelper = eventTrackerProvider.get()));
        factories.put(StockFilterDialog.class, childFactory(f -> ((StockFilterDialog) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(CarrierListScreen.class, childFactory(f -> ((CarrierListScreen) f).viewModelFactory = viewModelFactoryProvider.get()));
        // Writes the tracker and the view-model factory.
        factories.put(ScannerScreen.class, childFactory(f -> {
            ((ScannerScreen) f).analyticsHelper = eventTrackerProvider.get();
            ((ScannerScreen) f).viewModelFactory = viewModelFactoryProvider.get();
        }));
        factories.put(LinkWabiPayFragment.class, childFactory(f -> ((LinkWabiPayFragment) f).viewModelFactory = viewModelFactoryProvider.get()));
        // Keys may be nested classes; HomeActivity's adapter types are injected through this map
        // like any screen.
        factories.put(HomeActivity.ProfileTabsAdapter.class, childFactory(f -> {
            ((HomeActivity.ProfileTabsAdapter) f).viewModelFactory = viewModelFactoryProvider.get();
            ((HomeActivity.ProfileTabsAdapter) f).analyticsHelper = eventTrackerProvider.get();
        }));
        // ContactCustomerDialog gets the country detector and tracker but no view-model factory,
        // unlike ContactCustomerDialog2 above.
        factories.put(ContactCustomerDialog.class, childFactory(f -> {
            ((ContactCustomerDialog) f).countryCodeHelper = countryDetectorProvider.get();
            ((ContactCustomerDialog) f).analyticsHelper = eventTrackerProvider.get();
        }));
        // The metrics adapter gets only the view-model factory, unlike the profile adapter, which
        // also gets the tracker.
        factories.put(HomeActivity.MetricsTabsAdapter.class, childFactory(f -> ((HomeActivity.MetricsTabsAdapter) f).viewModelFactory = viewModelFactoryProvider.get()));
        factories.put(ConfirmEndDeliveryDialog.class, childFactory(f -> {
            ((ConfirmEndDeliveryDialog) f).viewModelFactory = viewModelFactoryProvider.get();
            ((ConfirmEndDeliveryDialog) f).analyticsHelper = eventTrackerProvider.get();
        }));
        factories.put(RatingDialogFragment.class, childFactory(f -> {
            ((RatingDialogFragment) f).viewModelFactory = viewModelFactoryProvider.get();
            ((RatingDialogFragment) f).analyticsHelper = eventTrackerProvider.get();
        }));
        factories.put(EstimatedTimeDialog.class, childFactory(f -> {
            ((EstimatedTimeDialog) f).viewModelFactory = viewModelFactoryProvider.get();
            ((EstimatedTimeDialog) f).analyticsHelper = eventTrackerProvider.get();
        }));
        // The last entry writes only the tracker and the country detector.
        factories.put(IncompleteDeliveryDialog.class, childFactory(f -> {
            ((IncompleteDeliveryDialog) f).analyticsHelper = eventTrackerProvider.get();
            ((IncompleteDeliveryDialog) f).countryCodeHelper = countryDetectorProvider.get();
        }));
        // There are no string-keyed entries, so lookup is by class alone.
        return DispatchingAndroidInjector_Factory.newInstance(Collections.unmodifiableMap(factories), Collections.emptyMap());
    }

    /**
     * The connectivity flag the activities show the no-internet notice from. Below API 21, or without a
     * ConnectivityManager, a plain implementation is used; both branches build a new object.
     */
    public static BooleanLiveData connectionLiveData(CarrierComponent carrierComponent) {
        // Reads the application stored by the constructor, so it needs a built component.
        SwarmCarrierApp swarmCarrierApp = carrierComponent.application;
        if (Build.VERSION.SDK_INT >= 21) {
            // ContextCompat.getSystemService returns null when the service is unavailable, which
            // the ternary below handles.
            ConnectivityManager manager = ContextCompat.getSystemService(swarmCarrierApp, ConnectivityManager.class);
            // With a manager present the flag is backed by ConnectivityManager; otherwise it falls
            // back to OnlineStatusLiveData.
            return manager != null ? new ConnectivityLiveData(manager) : new OnlineStatusLiveData();
        }
        return new OnlineStatusLiveData();
    }

    public final InjectionConstants appModule;
    /**
     * Read by connectionLiveData to look up the ConnectivityManager.
     */
    public final SwarmCarrierApp application;
    /**
     * appModule and application are final. Every other field below is assigned in the constructor,
     * in the order it is built there.
     * The ten fields from here down to myDeliveryDetailInjectorProvider are the values put into the
     * application's class-keyed map, one per activity or service class.
     */
    public Provider<AndroidInjector.Factory<?>> instanceProvider;
    /**
     * Holds MainActivityInjectorFactory::new.
     */
    public Provider<AndroidInjector.Factory<?>> mainActivityFactory;
    /**
     * Holds HomeActivityInjectorFactory::new.
     */
    public Provider<AndroidInjector.Factory<?>> eventsProvider;
    public Provider<AndroidInjector.Factory<?>> carrierLoginActivityFactory;
    /**
     * Holds NoStoreActivityInjectorFactory::new.
     */
    public Provider<AndroidInjector.Factory<?>> analyticsProvider2;
    public Provider<AndroidInjector.Factory<?>> incomingDeliveryActivityFactory;
    /**
     * Holds UpdateCarrierActivityInjectorFactory::new.
     */
    public Provider<AndroidInjector.Factory<?>> schedulerProvider;
    public Provider<AndroidInjector.Factory<?>> addCarrierActivityFactory;
    /**
     * Holds ScheduleActivityInjectorFactory::new.
     */
    public Provider<AndroidInjector.Factory<?>> clockProvider;
    public Provider<AndroidInjector.Factory<?>> myDeliveryDetailInjectorProvider;
    /**
     * InstanceFactory over the application; every get returns that same object.
     */
    public Provider<SwarmCarrierApp> applicationProvider;
    /**
     * AppContextFactory stored without DoubleCheck, so each get asks it again.
     */
    public Provider<Context> contextProvider;
    public Provider<WsManager> wsManagerProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<ApiRequestFactory> apiRequestFactoryProvider;
    /**
     * The memoized TimerFactory result. The same instance reaches the carrier remote source, the
     * worker dependency bundles, the carrier and login repositories, the delivery and store remote
     * sources, and MainActivity.
     */
    public Provider<ValneRex> valneRexProvider;
    public Provider<CarrierRemoteSource> carrierRemoteSourceProvider;
    /**
     * One memoized tracker, shared by every injector that writes analyticsHelper or
     * analyticsTracker, by the worker bundles and by the pack-stock view model.
     */
    public Provider<EventTracker> eventTrackerProvider;
    public PushWorkerDependencies pushWorkerDependencies;
    public Provider<InstanceIDSubscriberWorker.Factory> workerFactoryProvider;
    public Provider<SwarmCarrierDb> databaseProvider;
    /**
     * Holds a PreferencesStoreFactory directly, not memoized. The carrier repository receives it
     * as that concrete type; the other readers go through this field.
     */
    public Provider<ValneRexLiveData> valneRexLiveDataProvider;
    /**
     * The one memoized carrier repository that both update workers and most view models read.
     */
    public Provider<CarrierRepository> carrierRepositoryProvider;
    public OnGoingWorkerDependencies onGoingWorkerDependencies;
    public Provider<OnGoingDeliveriesUpdaterWorker.Factory> onGoingWorkerFactoryProvider;
    public WorkerDependencies workerDependencies;
    public Provider<PendingDeliveriesUpdaterWorker.Factory> pendingWorkerFactoryProvider;
    public AppboyDependencies appboyDependencies;
    public Provider<RegisterAppBoyWorker.Factory> registerAppBoyWorkerFactoryProvider;
    /**
     * Memoized; the login and delivery repositories, MainActivity, the messaging service and
     * ValidatePhoneFragment share one WorkManager.
     */
    public Provider<WorkManager> workManagerProvider;
    public Provider<DeliveryViewModel3> deliveryViewModel3Provider;
    public Provider<CarrierStoreViewModel> carrierStoreViewModelProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<UserAuthRepository> userAuthRepositoryProvider;
    public Provider<CountryDetector> countryDetectorProvider;
    public Provider<CarrierLoginViewModel> carrierLoginViewModelProvider;
    public Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<DeliveryRemoteSource> deliveryRemoteSourceProvider;
    public Provider<DeliveryRepository> deliveryRepositoryProvider;
    public Provider<DeliveryViewModel> deliveryViewModelProvider;
    public Provider<DeliveryViewModel4> deliveryViewModel4Provider;
    public Provider<CancellationReasonViewModel> cancellationReasonViewModelProvider;
    public Provider<IncomingDeliveryViewModel> incomingDeliveryViewModelProvider;
    public Provider<DeliveryViewModel2> deliveryViewModel2Provider;
    public Provider<PackStockViewModel> packStockViewModelProvider;
    public Provider<DeliverySearchViewModel> deliverySearchViewModelProvider;
    public Provider<DeliveryTimesViewModel> deliveryTimesViewModelProvider;
    public Provider<ProgressViewModel> progressViewModelProvider;
    public Provider<NewCarrierViewModel> newCarrierViewModelProvider;
    public Provider<CarrierListViewModel> carrierListViewModelProvider;
    public Provider<ScheduleViewModel> scheduleViewModelProvider;
    public Provider<CarrierSelectionViewModel> carrierSelectionViewModelProvider;
    public Provider<DeliveryPrepareViewModel> deliveryPrepareViewModelProvider;
    public Provider<CarrierDataSource> carrierDataSourceProvider;
    public Provider<CarrierSources> carrierSourcesProvider;
    public Provider<CatalogViewModel> catalogViewModelProvider;
    public Provider<CarrierViewModel> carrierViewModelProvider;
    public Provider<StoreMetricsViewModel> storeMetricsViewModelProvider;
    /**
     * InstanceFactory over the unmodifiable view-model map, returning the same map on every get.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * Built last in the constructor; every injector that writes viewModelFactory reads it.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Steps run in dependency order. Each provider is read into a local only after its own field
     * is assigned, so moving a line above the assignment it reads would hand a null provider
     * onward.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CarrierComponent(InjectionConstants appModule, SwarmCarrierApp application) {
        this.appModule = appModule;
        this.application = application;
        // These ten read the other provider fields only when an injector runs, after the constructor
        // has returned.
        addCarrierActivityFactory = AddCarrierActivityInjectorFactory::new;
        carrierLoginActivityFactory = CarrierLoginActivityInjectorFactory::new;
        eventsProvider = HomeActivityInjectorFactory::new;
        incomingDeliveryActivityFactory = IncomingDeliveryActivityInjectorFactory::new;
        mainActivityFactory = MainActivityInjectorFactory::new;
        myDeliveryDetailInjectorProvider = MyDeliveryDetailActivityInjectorFactory::new;
        analyticsProvider2 = NoStoreActivityInjectorFactory::new;
        clockProvider = ScheduleActivityInjectorFactory::new;
        instanceProvider = SwarmMessagingServiceInjectorFactory::new;
        schedulerProvider = UpdateCarrierActivityInjectorFactory::new;
        // Checked before anything reads the application; a null stops construction with
        // NullPointerException carrying this message.
        Objects.requireNonNull(application, "instance cannot be null");
        // Chained assignment: the field and the local are the same InstanceFactory.
        Provider<SwarmCarrierApp> applicationFactory = applicationProvider = InstanceFactory.create(application);
        // AppContextFactory is built from the module and the application provider, and is left
        // unwrapped.
        this.contextProvider = new AppContextFactory(appModule, applicationFactory);
        // Memoized; the WsManager depends only on the module.
        wsManagerProvider = DoubleCheck.provider(new WsManagerProvider(appModule));
        Provider<SwarmCarrierApp> appForPreferences = applicationProvider;
        // SharedPreferences are derived from the application and memoized, so the session, worker
        // bundles and settings store all read one instance.
        sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesProvider(appModule, appForPreferences));
        // Raw Provider: the generic type is dropped here and restored by assignment to the typed
        // field, which the constructor's unchecked suppression allows.
        Provider apiConfigFactory = DoubleCheck.provider(new GraphqlClientProvider(appModule));
        apiRequestFactoryProvider = apiConfigFactory;
        // TimerFactory needs the context, WsManager, preferences and API request factory, so all
        // four must already be assigned.
        Provider<Context> context = this.contextProvider;
        Provider<WsManager> networkClient = wsManagerProvider;
        Provider<SharedPreferences> preferences = sharedPreferencesProvider;
        // apiConfigFactory is the same object just stored in apiRequestFactoryProvider, so passing the
        // local or the field gives the same provider.
        Provider sessionFactory = DoubleCheck.provider(new TimerFactory(context, networkClient, preferences, apiConfigFactory));
        // The field holds the wrapped provider, so every later reader shares the single ValneRex
        // object that TimerFactory builds on first get.
        valneRexProvider = sessionFactory;
        Provider<ApiRequestFactory> apiConfig = apiRequestFactoryProvider;
        // Takes the wrapped session manager provider, so valneRexProvider must be built
        // first.
        Provider carrierApiFactory = DoubleCheck.provider(new CarrierRepositoryProvider(appModule, sessionFactory, apiConfig));
        // The carrier remote source must be built before the push and register worker bundles and
        // the carrier repository, which all read it.
        carrierRemoteSourceProvider = carrierApiFactory;
        Provider<SwarmCarrierApp> appForTracker = applicationProvider;
        // ApiClientFactory built from the module and application, memoized and stored as the
        // EventTracker provider.
        Provider eventTracker = DoubleCheck.provider(new ApiClientFactory(appModule, appForTracker));
        eventTrackerProvider = eventTracker;
        Provider<Context> contextForSubscriber = this.contextProvider;
        Provider<ValneRex> sessionForSubscriber = valneRexProvider;
        Provider<SharedPreferences> preferencesForSubscriber = sharedPreferencesProvider;
        Provider<CarrierRemoteSource> carrierApiForSubscriber = carrierRemoteSourceProvider;
        // Bundles five providers for the push worker. The tracker is passed as the local, which is
        // the same object as eventTrackerProvider.
        PushWorkerDependencies subscriberDependencies = pushWorkerDependencies = new PushWorkerDependencies(contextForSubscriber, sessionForSubscriber, preferencesForSubscriber, carrierApiForSubscriber, eventTracker);
        // The worker factory holds the bundle; it is built once here, not per get.
        PushWorkerFactory subscriberFactory = new PushWorkerFactory(subscriberDependencies);
        // Worker factories go into InstanceFactory, the same type that holds the application instance, not
        // into DoubleCheck.
        workerFactoryProvider = InstanceFactory.create(subscriberFactory);
        Provider<SwarmCarrierApp> appForDatabase = applicationProvider;
        // Memoized, so the carrier, login, delivery and store data all share one SwarmCarrierDb.
        Provider database = DoubleCheck.provider(new CarrierDbFactory(appModule, appForDatabase));
        databaseProvider = database;
        Provider<SharedPreferences> preferencesForSettings = sharedPreferencesProvider;
        // The field and the local hold the same PreferencesStoreFactory, stored without a DoubleCheck
        // wrapper. The login repository and several view models read it below.
        PreferencesStoreFactory settingsFactory = (PreferencesStoreFactory) (valneRexLiveDataProvider = new PreferencesStoreFactory(preferencesForSettings));
        Provider<ValneRex> sessionForCarrier = valneRexProvider;
        Provider<CarrierRemoteSource> carrierApiForRepository = carrierRemoteSourceProvider;
        Provider<EventTracker> trackerForCarrier = eventTrackerProvider;
        // database and settingsFactory are the locals just stored in their fields, so this is the
        // same wiring as reading the fields.
        Provider carrierRepositoryFactory = DoubleCheck.provider(new CarrierRepositoryFactory(sessionForCarrier, database, settingsFactory, carrierApiForRepository, trackerForCarrier));
        carrierRepositoryProvider = carrierRepositoryFactory;
        Provider<Context> contextForWorkers = this.contextProvider;
        // Both update-worker bundles get the wrapped carrier repository provider, so the ongoing
        // and pending workers share one repository.
        OnGoingWorkerDependencies onGoingDependencies = onGoingWorkerDependencies = new OnGoingWorkerDependencies(contextForWorkers, carrierRepositoryFactory);
        OnGoingDeliveriesWorkerFactory onGoingFactory = new OnGoingDeliveriesWorkerFactory(onGoingDependencies);
        // InstanceFactory returns this same worker factory on every get.
        onGoingWorkerFactoryProvider = InstanceFactory.create(onGoingFactory);
        WorkerDependencies pendingDependencies = workerDependencies = new WorkerDependencies(contextForWorkers, carrierRepositoryFactory);
        PendingDeliveriesWorkerFactory pendingFactory = new PendingDeliveriesWorkerFactory(pendingDependencies);
        // Same pattern as the ongoing worker: one factory, returned unchanged on every get.
        pendingWorkerFactoryProvider = InstanceFactory.create(pendingFactory);
        Provider<SharedPreferences> preferencesForAppBoy = sharedPreferencesProvider;
        Provider<CarrierRemoteSource> carrierApiForAppBoy = carrierRemoteSourceProvider;
        Provider<EventTracker> trackerForAppBoy = eventTrackerProvider;
        Provider<ValneRex> sessionForAppBoy = valneRexProvider;
        // Reuses contextForWorkers, the contextProvider read above, along with the shared
        // preferences, remote source, tracker and ValneRex.
        AppboyDependencies appBoyDependencies = appboyDependencies = new AppboyDependencies(contextForWorkers, preferencesForAppBoy, carrierApiForAppBoy, trackerForAppBoy, sessionForAppBoy);
        AppboyWorkerFactory appBoyFactory = new AppboyWorkerFactory(appBoyDependencies);
        // The register worker's factory is held in an InstanceFactory like the other two worker
        // factories.
        registerAppBoyWorkerFactoryProvider = InstanceFactory.create(appBoyFactory);
        Provider<SwarmCarrierApp> appForWorkManager = applicationProvider;
        // None of the worker factories above takes the WorkManager, but it must precede the login
        // and delivery repositories, which do.
        workManagerProvider = DoubleCheck.provider(new WorkManagerProvider(appModule, appForWorkManager));
        Provider<CarrierRepository> carrierRepository = carrierRepositoryProvider;
        // View-model providers are stored as built, without a DoubleCheck wrapper. Both of these read
        // the same carrier repository provider.
        deliveryViewModel3Provider = new MapperFactory(carrierRepository);
        // Shares the carrier repository provider with MapperFactory above.
        carrierStoreViewModelProvider = new RepositoryFactory(carrierRepository);
        Provider<WsManager> networkClientForLogin = wsManagerProvider;
        Provider<ApiRequestFactory> apiConfigForLogin = apiRequestFactoryProvider;
        // Login API built from the WsManager and the API request factory, and memoized.
        Provider loginApi = DoubleCheck.provider(new WsClientProvider(appModule, networkClientForLogin, apiConfigForLogin));
        authRepositoryProvider = loginApi;
        Provider<ValneRex> sessionForLogin = valneRexProvider;
        Provider<SwarmCarrierDb> databaseForLogin = databaseProvider;
        Provider<ValneRexLiveData> settingsForLogin = valneRexLiveDataProvider;
        Provider<WorkManager> workManagerForLogin = workManagerProvider;
        // loginApi is the same object just stored in authRepositoryProvider. workManagerProvider must
        // already be assigned above.
        Provider loginRepositoryFactory = DoubleCheck.provider(new CarrierRepoFactory(sessionForLogin, databaseForLogin, settingsForLogin, workManagerForLogin, loginApi));
        // The wrapped login repository; both the login and the phone number view model read this
        // one provider.
        userAuthRepositoryProvider = loginRepositoryFactory;
        Provider<Context> contextForCountry = this.contextProvider;
        // Field and local hold the same factory. The carrier login and add-carrier view models both
        // read it.
        ContextCacheFactory countryDetectorFactory = (ContextCacheFactory) (countryDetectorProvider = new ContextCacheFactory(appModule, contextForCountry));
        // Takes the wrapped login repository provider, which the phone number view model below
        // shares. The login view model is the one that also needs the country detector.
        carrierLoginViewModelProvider = new CacheRepoFactory(loginRepositoryFactory, countryDetectorFactory);
        // CacheDaoFactory takes only the login repository.
        phoneNumberViewModelProvider = new CacheDaoFactory(loginRepositoryFactory);
        Provider<CarrierRepository> carrierRepositoryForUpdate = carrierRepositoryProvider;
        // ProfileViewModel is built from the carrier repository alone.
        profileViewModelProvider = new ProviderFactory(carrierRepositoryForUpdate);
        Provider<ValneRex> sessionForDeliveries = valneRexProvider;
        Provider<ApiRequestFactory> apiConfigForDeliveries = apiRequestFactoryProvider;
        // A second remote source built from ValneRex and the API request factory. It is memoized,
        // and in this constructor only the delivery repository reads it.
        Provider deliveriesApiFactory = DoubleCheck.provider(new WsManagerFactory(appModule, sessionForDeliveries, apiConfigForDeliveries));
        deliveryRemoteSourceProvider = deliveriesApiFactory;
        Provider<SwarmCarrierDb> databaseForDeliveries = databaseProvider;
        Provider<WorkManager> workManagerForDeliveries = workManagerProvider;
        // Memoized delivery repository built from the database, the WorkManager and the delivery
        // remote source; every delivery view model below shares it.
        Provider deliveriesRepositoryFactory = DoubleCheck.provider(new DeliveryRepositoryProvider(appModule, databaseForDeliveries, workManagerForDeliveries, deliveriesApiFactory));
        deliveryRepositoryProvider = deliveriesRepositoryFactory;
        Provider<CarrierRepository> carrierRepositoryForViewModels = carrierRepositoryProvider;
        Provider<ValneRexLiveData> settings = valneRexLiveDataProvider;
        // From here the view-model providers mix three shared inputs: the delivery repository, the
        // carrier repository and the settings provider. ResolverFactory takes all three.
        deliveryViewModelProvider = new ResolverFactory(deliveriesRepositoryFactory, carrierRepositoryForViewModels, settings);
        // Takes only the delivery repository.
        deliveryViewModel4Provider = new ObserverFactory(deliveriesRepositoryFactory);
        // Cancellation reasons need the delivery repository and settings but not the carrier
        // repository.
        cancellationReasonViewModelProvider = new TrackerFactory(deliveriesRepositoryFactory, settings);
        // Same three inputs as the delivery view model.
        incomingDeliveryViewModelProvider = new SubscriptionFactory(deliveriesRepositoryFactory, carrierRepositoryForViewModels, settings);
        deliveryViewModel2Provider = new ManagerFactory(carrierRepositoryForViewModels);
        Provider<EventTracker> trackerForSettings = eventTrackerProvider;
        // PackStockViewModel is the only view model here that takes the event tracker.
        packStockViewModelProvider = new BridgeDataFactory(carrierRepositoryForViewModels, trackerForSettings);
        // CoordinatorFactory takes the carrier repository first and the delivery repository
        // second, the reverse of ResolverFactory's order.
        deliverySearchViewModelProvider = new CoordinatorFactory(carrierRepositoryForViewModels, deliveriesRepositoryFactory, settings);
        Provider<Context> contextForDetail = this.contextProvider;
        // DeliveryTimesViewModel is the only view model given a Context provider.
        deliveryTimesViewModelProvider = new ReceiverFactory(deliveriesRepositoryFactory, settings, contextForDetail);
        // Takes only the delivery repository.
        progressViewModelProvider = new ListenerFactory(deliveriesRepositoryFactory);
        Provider<CountryDetector> countryDetector = countryDetectorProvider;
        newCarrierViewModelProvider = new SyncServiceFactory(carrierRepositoryForViewModels, countryDetector);
        this.carrierListViewModelProvider = new SenderFactory(carrierRepositoryForViewModels);
        // Schedule and carrier selection each take only the carrier repository.
        scheduleViewModelProvider = new LoaderFactory(carrierRepositoryForViewModels);
        carrierSelectionViewModelProvider = new ParserFactory(carrierRepositoryForViewModels);
        // Takes the same three inputs as ResolverFactory.
        deliveryPrepareViewModelProvider = new ScannerFactory(deliveriesRepositoryFactory, carrierRepositoryForViewModels, settings);
        Provider<ValneRex> sessionForStore = valneRexProvider;
        Provider<ApiRequestFactory> apiConfigForStore = apiRequestFactoryProvider;
        // Stored unwrapped and cast back to its concrete type so the store sources factory on the
        // next line can take it.
        SyncRepositoryProvider storeApiFactory = (SyncRepositoryProvider) (carrierDataSourceProvider = new SyncRepositoryProvider(appModule, sessionForStore, apiConfigForStore));
        Provider<SwarmCarrierDb> databaseForStore = databaseProvider;
        // Store sources are built from the shared database and the store API; the catalog view
        // model is their only reader here.
        CarrierServiceFactory storeRepositoryFactory = (CarrierServiceFactory) (carrierSourcesProvider = new CarrierServiceFactory(databaseForStore, storeApiFactory));
        catalogViewModelProvider = new PresenterFactory(storeRepositoryFactory);
        Provider<CarrierRepository> carrierRepositoryForStore = carrierRepositoryProvider;
        // Carrier and store metrics view models both read carrierRepositoryForStore, the same
        // shared carrier repository.
        carrierViewModelProvider = new AdapterFactory(carrierRepositoryForStore);
        storeMetricsViewModelProvider = new ControllerFactory(carrierRepositoryForStore);
        // Sized for the 22 view-model entries put below. LinkedHashMap keeps them in insertion
        // order. Keys are the view-model classes the screens ask the factory for.
        LinkedHashMap map = new LinkedHashMap(22);
        // putViewModel null-checks each provider before storing it, so a provider left unassigned
        // above fails here during construction rather than when a screen asks for its view model.
        putViewModel(map, DeliveryViewModel3.class, deliveryViewModel3Provider);
        putViewModel(map, CarrierStoreViewModel.class, carrierStoreViewModelProvider);
        putViewModel(map, CarrierLoginViewModel.class, carrierLoginViewModelProvider);
        putViewModel(map, PhoneNumberViewModel.class, phoneNumberViewModelProvider);
        putViewModel(map, ProfileViewModel.class, profileViewModelProvider);
        putViewModel(map, DeliveryViewModel.class, deliveryViewModelProvider);
        putViewModel(map, DeliveryViewModel4.class, deliveryViewModel4Provider);
        putViewModel(map, CancellationReasonViewModel.class, cancellationReasonViewModelProvider);
        putViewModel(map, IncomingDeliveryViewModel.class, incomingDeliveryViewModelProvider);
        putViewModel(map, DeliveryViewModel2.class, deliveryViewModel2Provider);
        putViewModel(map, PackStockViewModel.class, packStockViewModelProvider);
        putViewModel(map, DeliverySearchViewModel.class, deliverySearchViewModelProvider);
        putViewModel(map, DeliveryTimesViewModel.class, deliveryTimesViewModelProvider);
        putViewModel(map, ProgressViewModel.class, progressViewModelProvider);
        putViewModel(map, NewCarrierViewModel.class, newCarrierViewModelProvider);
        // The this prefix reads the same field as the bare name on other lines.
        putViewModel(map, CarrierListViewModel.class, this.carrierListViewModelProvider);
        putViewModel(map, ScheduleViewModel.class, scheduleViewModelProvider);
        putViewModel(map, CarrierSelectionViewModel.class, carrierSelectionViewModelProvider);
        putViewModel(map, DeliveryPrepareViewModel.class, deliveryPrepareViewModelProvider);
        putViewModel(map, CatalogViewModel.class, catalogViewModelProvider);
        putViewModel(map, CarrierViewModel.class, carrierViewModelProvider);
        // Twenty-second and last entry, matching the initial capacity given above.
        putViewModel(map, StoreMetricsViewModel.class, storeMetricsViewModelProvider);
        // The unmodifiable wrapper means nothing can add or remove view-model classes after
        // construction; a class missing from this map cannot be obtained through the factory.
        Provider viewModelMapFactory = viewModelMapProvider = InstanceFactory.create(Collections.unmodifiableMap(map));
        // Assigned last, after the map is complete. DoubleCheck builds one ViewModelFactory on
        // first get, and every screen shares it.
        viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelMapFactory));
    }

    /**
     * Raw types let one helper store providers of different view-model types under their class
     * keys.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void putViewModel(Map map, Class<? extends ViewModel> key, Provider provider) {
        // A null provider throws NullPointerException with the message provider; the key is not
        // checked. A repeated key would replace the earlier provider without error.
        Objects.requireNonNull(provider, "provider");
        map.put(key, provider);
    }
}
