package app.carrier.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.analytics.EventTracker;
import app.carrier.CarrierSettings;
import app.carrier.CarrierSettingsFactory;
import app.carrier.incoming.IncomingDeliveryViewModel;
import app.carrier.incoming.IncomingDeliveryViewModelFactory;
import app.carrier.login.repos.LoginApi;
import app.carrier.login.repos.LoginRepository;
import app.carrier.login.repos.LoginRepositoryFactory;
import app.cache.wiring.CarrierLoginViewModel;
import app.carrier.login.viewmodel.CarrierLoginViewModelFactory;
import app.cache.wiring.PhoneNumberViewModel;
import app.carrier.login.viewmodel.PhoneNumberViewModelFactory;
import app.carrier.push.InstanceIdSubscriberWorkerDependencies;
import app.carrier.push.InstanceIdSubscriberWorkerFactory;
import app.carrier.repos.CarrierApi;
import app.carrier.repos.CarrierRepository;
import app.carrier.flow.CarrierRepositoryFactory;
import app.carrier.repos.DeliveriesApi;
import app.carrier.repos.DeliveriesRepository;
import app.carrier.repos.OnGoingDeliveriesWorkerDependencies;
import app.carrier.flow.OnGoingDeliveriesWorkerFactory;
import app.carrier.repos.PendingDeliveriesWorkerDependencies;
import app.carrier.flow.PendingDeliveriesWorkerFactory;
import app.carrier.repos.StoreApi;
import app.carrier.repos.StoreRepository;
import app.carrier.repos.StoreRepositoryFactory;
import app.carrier.session.SessionManager;
import app.carrier.session.SessionManagerFactory;
import app.carrier.viewmodel.ActiveDeliveriesViewModel;
import app.carrier.viewmodel.ActiveDeliveriesViewModelFactory;
import app.carrier.viewmodel.AddCarrierViewModel;
import app.carrier.viewmodel.AddCarrierViewModelFactory;
import app.carrier.viewmodel.AvailabilityViewModel;
import app.carrier.viewmodel.AvailabilityViewModelFactory;
import app.carrier.viewmodel.CarrierListViewModel;
import app.carrier.viewmodel.CarrierListViewModelFactory;
import app.carrier.viewmodel.CarrierStatusViewModel;
import app.carrier.viewmodel.CarrierStatusViewModelFactory;
import app.carrier.viewmodel.DeliveriesViewModel;
import app.carrier.viewmodel.DeliveriesViewModelFactory;
import app.carrier.viewmodel.DeliveryDetailViewModel;
import app.carrier.viewmodel.DeliveryDetailViewModelFactory;
import app.carrier.viewmodel.DeliveryHistoryViewModel;
import app.carrier.viewmodel.DeliveryHistoryViewModelFactory;
import app.carrier.viewmodel.DeliveryItemsViewModel;
import app.carrier.viewmodel.DeliveryItemsViewModelFactory;
import app.carrier.viewmodel.HomeViewModel;
import app.carrier.viewmodel.HomeViewModelFactory;
import app.carrier.viewmodel.MainViewModel;
import app.carrier.viewmodel.MainViewModelFactory;
import app.carrier.viewmodel.MyDeliveryDetailViewModel;
import app.carrier.viewmodel.MyDeliveryDetailViewModelFactory;
import app.carrier.viewmodel.NoStoreViewModel;
import app.carrier.viewmodel.NoStoreViewModelFactory;
import app.carrier.viewmodel.PendingDeliveriesViewModel;
import app.carrier.viewmodel.PendingDeliveriesViewModelFactory;
import app.carrier.viewmodel.ProfileViewModel;
import app.carrier.viewmodel.ProfileViewModelFactory;
import app.carrier.viewmodel.ScheduleViewModel;
import app.carrier.viewmodel.ScheduleViewModelFactory;
import app.carrier.viewmodel.SettingsViewModel;
import app.carrier.viewmodel.SettingsViewModelFactory;
import app.carrier.viewmodel.StoreViewModel;
import app.carrier.viewmodel.StoreViewModelFactory;
import app.carrier.viewmodel.UpdateCarrierViewModel;
import app.carrier.viewmodel.UpdateCarrierViewModelFactory;
import app.carrier.worker.RegisterAppBoyWorkerDependencies;
import app.carrier.worker.RegisterAppBoyWorkerFactory;
import app.common.api.config.ApiConfig;
import app.di.viewmodel.ViewModelFactory;
import app.di.viewmodel.ViewModelFactoryProvider;
import app.countries.CollectionUtils;
import app.countries.CountryDetector;
import app.net.NetworkClient;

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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

// Application dependency graph: wires the providers and builds the injectors of the activities and the messaging service.
public final class CarrierComponent {

    /**
     * Sets only the view-model factory. inject casts its argument, so anything but a
     * MyDeliveryDetailActivity throws ClassCastException. The factory is fetched from its provider
     * on each call.
     */
    public final class MyDeliveryDetailActivityInjector implements AndroidInjector {
        public MyDeliveryDetailActivityInjector(MyDeliveryDetailActivity activity) {}

        @Override
        public void inject(Object instance) {
            ((MyDeliveryDetailActivity) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        }
    }

    public final class MyDeliveryDetailActivityInjectorFactory implements AndroidInjector.Factory {
        public MyDeliveryDetailActivityInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // A cast lets null through, so the null check is what makes a null instance fail here
            // with NullPointerException instead of yielding an injector. The same holds in every
            // factory below.
            MyDeliveryDetailActivity activity = (MyDeliveryDetailActivity) instance;
            Objects.requireNonNull(activity);
            return new MyDeliveryDetailActivityInjector(activity);
        }
    }

    /**
     * Same shape as the MyDeliveryDetailActivity injector: one field, fetched at inject time, with
     * a cast that rejects any other type.
     */
    public final class ScheduleActivityInjector implements AndroidInjector {
        public ScheduleActivityInjector(ScheduleActivity activity) {}

        @Override
        public void inject(Object instance) {
            ((ScheduleActivity) instance).viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        }
    }

    public final class ScheduleActivityInjectorFactory implements AndroidInjector.Factory {
        public ScheduleActivityInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // A wrong type fails at the cast with ClassCastException, and null fails at the next
            // check.
            ScheduleActivity activity = (ScheduleActivity) instance;
            Objects.requireNonNull(activity);
            return new ScheduleActivityInjector(activity);
        }
    }

    public final class AddCarrierActivityInjectorFactory implements AndroidInjector.Factory {
        public AddCarrierActivityInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Null is passed as the second constructor argument. The instance itself is checked
            // first.
            AddCarrierActivity activity = (AddCarrierActivity) instance;
            Objects.requireNonNull(activity);
            return new AddCarrierActivityInjector(activity, null);
        }
    }

    public final class UpdateCarrierActivityInjectorFactory implements AndroidInjector.Factory {
        public UpdateCarrierActivityInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            UpdateCarrierActivity activity = (UpdateCarrierActivity) instance;
            Objects.requireNonNull(activity);
            return new UpdateCarrierActivityInjector(activity, null);
        }
    }

    public final class IncomingDeliveryActivityInjectorFactory implements AndroidInjector.Factory {
        public IncomingDeliveryActivityInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            IncomingDeliveryActivity activity = (IncomingDeliveryActivity) instance;
            Objects.requireNonNull(activity);
            return new IncomingDeliveryActivityInjector(activity, null);
        }
    }

    /**
     * Sets three fields, each fetched from its provider at inject time, so the component must be
     * fully constructed before inject runs.
     */
    public final class NoStoreActivityInjector implements AndroidInjector {
        public NoStoreActivityInjector(NoStoreActivity activity) {}

        @Override
        public void inject(Object instance) {
            NoStoreActivity activity = (NoStoreActivity) instance;
            activity.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
            // Obtained through a static helper on the component rather than a provider field.
            activity.apiService = CarrierComponent.apiService(CarrierComponent.this);
            activity.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
        }
    }

    public final class NoStoreActivityInjectorFactory implements AndroidInjector.Factory {
        public NoStoreActivityInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            NoStoreActivity activity = (NoStoreActivity) instance;
            Objects.requireNonNull(activity);
            return new NoStoreActivityInjector(activity);
        }
    }

    public final class CarrierLoginActivityInjectorFactory implements AndroidInjector.Factory {
        public CarrierLoginActivityInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            CarrierLoginActivity activity = (CarrierLoginActivity) instance;
            Objects.requireNonNull(activity);
            return new CarrierLoginActivityInjector(activity, null);
        }
    }

    public final class HomeActivityInjectorFactory implements AndroidInjector.Factory {
        public HomeActivityInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            return new HomeActivityInjector(activity, null);
        }
    }

    public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
        public MainActivityInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivityInjector(activity, null);
        }
    }

    /**
     * A service, not an activity, so it receives the work manager and event tracker but no
     * view-model factory.
     */
    public final class SwarmMessagingServiceInjector implements AndroidInjector {
        public SwarmMessagingServiceInjector(SwarmMessagingService service) {}

        @Override
        public void inject(Object instance) {
            SwarmMessagingService service = (SwarmMessagingService) instance;
            // Both values come from providers wrapped in l.b.b in the constructor, fetched on each
            // inject call.
            service.workManager = CarrierComponent.this.workManagerProvider.get();
            service.eventTracker = CarrierComponent.this.eventTrackerProvider.get();
        }
    }

    public final class SwarmMessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public SwarmMessagingServiceInjectorFactory(AddCarrierActivityFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Same contract as the activity factories: a wrong type fails at the cast, and null
            // fails at the check below.
            SwarmMessagingService service = (SwarmMessagingService) instance;
            Objects.requireNonNull(service);
            return new SwarmMessagingServiceInjector(service);
        }
    }
    public final AppModule appModule;
    public final SwarmCarrierApp application;
    /**
     * appModule and application are final. Every other field below is assigned in the constructor,
     * in the order it is built there.
     */
    public Provider<Object> addCarrierActivityFactoryProvider;
    public Provider<Object> carrierLoginActivityFactoryProvider;
    public Provider<Object> homeActivityFactoryProvider;
    public Provider<Object> incomingDeliveryActivityFactoryProvider;
    public Provider<Object> mainActivityFactoryProvider;
    public Provider<Object> myDeliveryDetailActivityFactoryProvider;
    public Provider<Object> noStoreActivityFactoryProvider;
    public Provider<Object> scheduleActivityFactoryProvider;
    public Provider<Object> swarmMessagingServiceFactoryProvider;
    public Provider<Object> updateCarrierActivityFactoryProvider;
    public Provider<SwarmCarrierApp> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<NetworkClient> networkClientProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<ApiConfig> apiConfigProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<CarrierApi> carrierApiProvider;
    public Provider<EventTracker> eventTrackerProvider;
    public InstanceIdSubscriberWorkerDependencies instanceIdSubscriberWorkerDependencies;
    public Provider<InstanceIDSubscriberWorker.Factory> instanceIdSubscriberWorkerFactoryProvider;
    public Provider<SwarmCarrierDb> databaseProvider;
    public Provider<CarrierSettings> carrierSettingsProvider;
    public Provider<CarrierRepository> carrierRepositoryProvider;
    public OnGoingDeliveriesWorkerDependencies onGoingDeliveriesWorkerDependencies;
    public Provider<OnGoingDeliveriesUpdaterWorker.Factory> onGoingDeliveriesWorkerFactoryProvider;
    public PendingDeliveriesWorkerDependencies pendingDeliveriesWorkerDependencies;
    public Provider<PendingDeliveriesUpdaterWorker.Factory> pendingDeliveriesWorkerFactoryProvider;
    public RegisterAppBoyWorkerDependencies registerAppBoyWorkerDependencies;
    public Provider<RegisterAppBoyWorker.Factory> registerAppBoyWorkerFactoryProvider;
    public Provider<i.e0.r_2> workManagerProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<LoginApi> loginApiProvider;
    public Provider<LoginRepository> loginRepositoryProvider;
    public Provider<CountryDetector> countryDetectorProvider;
    public Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;
    public Provider<CarrierLoginViewModel> carrierLoginViewModelProvider;
    public Provider<UpdateCarrierViewModel> updateCarrierViewModelProvider;
    public Provider<DeliveriesApi> deliveriesApiProvider;
    public Provider<DeliveriesRepository> deliveriesRepositoryProvider;
    public Provider<ActiveDeliveriesViewModel> activeDeliveriesViewModelProvider;
    public Provider<DeliveryDetailViewModel> deliveryDetailViewModelProvider;
    public Provider<PendingDeliveriesViewModel> pendingDeliveriesViewModelProvider;
    public Provider<IncomingDeliveryViewModel> incomingDeliveryViewModelProvider;
    public Provider<CarrierStatusViewModel> carrierStatusViewModelProvider;
    public Provider<SettingsViewModel> settingsViewModelProvider;
    public Provider<DeliveryHistoryViewModel> deliveryHistoryViewModelProvider;
    public Provider<MyDeliveryDetailViewModel> myDeliveryDetailViewModelProvider;
    public Provider<DeliveryItemsViewModel> deliveryItemsViewModelProvider;
    public Provider<AddCarrierViewModel> addCarrierViewModelProvider;
    public Provider<CarrierListViewModel> carrierListViewModelProvider;
    public Provider<ScheduleViewModel> scheduleViewModelProvider;
    public Provider<AvailabilityViewModel> availabilityViewModelProvider;
    public Provider<DeliveriesViewModel> deliveriesViewModelProvider;
    public Provider<StoreApi> storeApiProvider;
    public Provider<StoreRepository> storeRepositoryProvider;
    public Provider<StoreViewModel> storeViewModelProvider;
    public Provider<NoStoreViewModel> noStoreViewModelProvider;
    public Provider<MainViewModel> mainViewModelProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    // The last parameter only marks this constructor; it is not read.
    public CarrierComponent(AppModule appModule, SwarmCarrierApp application, AddCarrierActivityFactoryProvider marker) {
        // Every provider is handed the providers it reads at the moment it is built, so the steps
        // below must stay in dependency order. A field read before its own assignment is still
        // null, and that null is what gets captured.
        this.appModule = appModule;
        this.application = application;
        // These ten receive this while every other provider field is still null. They must not
        // read those fields until the constructor has returned.
        addCarrierActivityFactoryProvider = new AddCarrierActivityFactoryProvider(this);
        carrierLoginActivityFactoryProvider = new CarrierLoginActivityFactoryProvider(this);
        homeActivityFactoryProvider = new HomeActivityFactoryProvider(this);
        incomingDeliveryActivityFactoryProvider = new IncomingDeliveryActivityFactoryProvider(this);
        mainActivityFactoryProvider = new MainActivityFactoryProvider(this);
        myDeliveryDetailActivityFactoryProvider = new MyDeliveryDetailActivityFactoryProvider(this);
        noStoreActivityFactoryProvider = new NoStoreActivityFactoryProvider(this);
        scheduleActivityFactoryProvider = new ScheduleActivityFactoryProvider(this);
        swarmMessagingServiceFactoryProvider = new SwarmMessagingServiceFactoryProvider(this);
        updateCarrierActivityFactoryProvider = new UpdateCarrierActivityFactoryProvider(this);
        // Checked before wrapping, so a null application fails here with this message rather than
        // on a later get().
        Objects.requireNonNull(application, "instance cannot be null");
        l.b.c applicationFactory = (l.b.c) (applicationProvider = new l.b.c(application));
        this.contextProvider = new ProvideContextFactory(appModule, applicationFactory);
        Provider networkClientFactory = new ProvideNetworkClientFactory(appModule);
        Object uninitialized = l.b.b.c;
        // Wrapped in l.b.b only when it is not one already, so a provider is never wrapped twice.
        // The same test recurs for each shared dependency below.
        networkClientProvider = !(networkClientFactory instanceof l.b.b) ? new l.b.b(networkClientFactory) : networkClientFactory;
        Provider<SwarmCarrierApp> appForPreferences = applicationProvider;
        Provider preferencesFactory = new ProvideSharedPreferencesFactory(appModule, appForPreferences);
        sharedPreferencesProvider = !(preferencesFactory instanceof l.b.b) ? new l.b.b(preferencesFactory) : preferencesFactory;
        Provider apiConfigFactory = new ProvideApiConfigFactory(appModule);
        if (!(apiConfigFactory instanceof l.b.b)) {
            apiConfigFactory = new l.b.b(apiConfigFactory);
        }
        apiConfigProvider = apiConfigFactory;
        // Context, network client, preferences and api config must all be assigned above this
        // point, since the session manager factory takes all four.
        Provider<Context> context = this.contextProvider;
        Provider<NetworkClient> networkClient = networkClientProvider;
        Provider<SharedPreferences> preferences = sharedPreferencesProvider;
        // apiConfigFactory is the same object just stored in apiConfigProvider, so passing the
        // local or the field gives the same provider.
        Provider sessionFactory = new SessionManagerFactory(context, networkClient, preferences, apiConfigFactory);
        if (!(sessionFactory instanceof l.b.b)) {
            sessionFactory = new l.b.b(sessionFactory);
        }
        sessionManagerProvider = sessionFactory;
        Provider<ApiConfig> apiConfig = apiConfigProvider;
        // Takes the wrapped session manager provider, so sessionManagerProvider must be built
        // first.
        Provider carrierApiFactory = new ProvideCarrierApiFactory(appModule, sessionFactory, apiConfig);
        carrierApiProvider = !(carrierApiFactory instanceof l.b.b) ? new l.b.b(carrierApiFactory) : carrierApiFactory;
        Provider<SwarmCarrierApp> appForTracker = applicationProvider;
        ProvideEventTrackerFactory eventTrackerFactory = new ProvideEventTrackerFactory(appModule, appForTracker);
        Provider eventTracker;
        if ((Object) eventTrackerFactory instanceof l.b.b) {
            eventTracker = eventTrackerFactory;
        } else {
            eventTracker = new l.b.b(eventTrackerFactory);
        }
        eventTrackerProvider = eventTracker;
        Provider<Context> contextForSubscriber = this.contextProvider;
        Provider<SessionManager> sessionForSubscriber = sessionManagerProvider;
        Provider<SharedPreferences> preferencesForSubscriber = sharedPreferencesProvider;
        Provider<CarrierApi> carrierApiForSubscriber = carrierApiProvider;
        // The local eventTracker is the same object as eventTrackerProvider, assigned just above.
        InstanceIdSubscriberWorkerDependencies subscriberDependencies = instanceIdSubscriberWorkerDependencies = new InstanceIdSubscriberWorkerDependencies(contextForSubscriber, sessionForSubscriber, preferencesForSubscriber, carrierApiForSubscriber, eventTracker);
        InstanceIdSubscriberWorkerFactory subscriberFactory = new InstanceIdSubscriberWorkerFactory(subscriberDependencies);
        // Worker factories go into l.b.c, the same type that holds the application instance, not
        // into l.b.b.
        instanceIdSubscriberWorkerFactoryProvider = new l.b.c(subscriberFactory);
        Provider<SwarmCarrierApp> appForDatabase = applicationProvider;
        ProvideDatabaseFactory databaseFactory = new ProvideDatabaseFactory(appModule, appForDatabase);
        Provider database;
        if ((Object) databaseFactory instanceof l.b.b) {
            database = databaseFactory;
        } else {
            database = new l.b.b(databaseFactory);
        }
        databaseProvider = database;
        Provider<SharedPreferences> preferencesForSettings = sharedPreferencesProvider;
        // The field and the local hold the same CarrierSettingsFactory, stored without an l.b.b
        // wrapper. The login repository and several view models read it below.
        CarrierSettingsFactory settingsFactory = (CarrierSettingsFactory) (carrierSettingsProvider = new CarrierSettingsFactory(preferencesForSettings));
        Provider<SessionManager> sessionForCarrier = sessionManagerProvider;
        Provider<CarrierApi> carrierApiForRepository = carrierApiProvider;
        Provider<EventTracker> trackerForCarrier = eventTrackerProvider;
        // Needs the session manager, database, settings, carrier api and event tracker providers,
        // all assigned above.
        Provider carrierRepositoryFactory = new CarrierRepositoryFactory(sessionForCarrier, database, settingsFactory, carrierApiForRepository, trackerForCarrier);
        if (!(carrierRepositoryFactory instanceof l.b.b)) {
            carrierRepositoryFactory = new l.b.b(carrierRepositoryFactory);
        }
        carrierRepositoryProvider = carrierRepositoryFactory;
        Provider<Context> contextForWorkers = this.contextProvider;
        // carrierRepositoryFactory here is the wrapped provider already stored in
        // carrierRepositoryProvider. Both delivery worker dependencies share it and
        // contextForWorkers.
        OnGoingDeliveriesWorkerDependencies onGoingDependencies = onGoingDeliveriesWorkerDependencies = new OnGoingDeliveriesWorkerDependencies(contextForWorkers, carrierRepositoryFactory);
        OnGoingDeliveriesWorkerFactory onGoingFactory = new OnGoingDeliveriesWorkerFactory(onGoingDependencies);
        onGoingDeliveriesWorkerFactoryProvider = new l.b.c(onGoingFactory);
        PendingDeliveriesWorkerDependencies pendingDependencies = pendingDeliveriesWorkerDependencies = new PendingDeliveriesWorkerDependencies(contextForWorkers, carrierRepositoryFactory);
        PendingDeliveriesWorkerFactory pendingFactory = new PendingDeliveriesWorkerFactory(pendingDependencies);
        pendingDeliveriesWorkerFactoryProvider = new l.b.c(pendingFactory);
        Provider<SharedPreferences> preferencesForAppBoy = sharedPreferencesProvider;
        Provider<CarrierApi> carrierApiForAppBoy = carrierApiProvider;
        Provider<EventTracker> trackerForAppBoy = eventTrackerProvider;
        Provider<SessionManager> sessionForAppBoy = sessionManagerProvider;
        // Reuses contextForWorkers from the two delivery workers, so the context provider is
        // shared by all three.
        RegisterAppBoyWorkerDependencies appBoyDependencies = registerAppBoyWorkerDependencies = new RegisterAppBoyWorkerDependencies(contextForWorkers, preferencesForAppBoy, carrierApiForAppBoy, trackerForAppBoy, sessionForAppBoy);
        RegisterAppBoyWorkerFactory appBoyFactory = new RegisterAppBoyWorkerFactory(appBoyDependencies);
        registerAppBoyWorkerFactoryProvider = new l.b.c(appBoyFactory);
        Provider<SwarmCarrierApp> appForWorkManager = applicationProvider;
        // Built before the login and deliveries repositories, which both take the work manager
        // provider. Moving this below them would hand them null.
        Provider workManagerFactory = new ProvideWorkManagerFactory(appModule, appForWorkManager);
        workManagerProvider = !(workManagerFactory instanceof l.b.b) ? new l.b.b(workManagerFactory) : workManagerFactory;
        Provider<CarrierRepository> carrierRepository = carrierRepositoryProvider;
        // View-model providers are stored as built, without an l.b.b wrapper. Both of these read
        // the same carrier repository provider.
        homeViewModelProvider = new HomeViewModelFactory(carrierRepository);
        profileViewModelProvider = new ProfileViewModelFactory(carrierRepository);
        Provider<NetworkClient> networkClientForLogin = networkClientProvider;
        Provider<ApiConfig> apiConfigForLogin = apiConfigProvider;
        ProvideLoginApiFactory loginApiFactory = new ProvideLoginApiFactory(appModule, networkClientForLogin, apiConfigForLogin);
        Provider loginApi;
        if ((Object) loginApiFactory instanceof l.b.b) {
            loginApi = loginApiFactory;
        } else {
            loginApi = new l.b.b(loginApiFactory);
        }
        loginApiProvider = loginApi;
        Provider<SessionManager> sessionForLogin = sessionManagerProvider;
        Provider<SwarmCarrierDb> databaseForLogin = databaseProvider;
        Provider<CarrierSettings> settingsForLogin = carrierSettingsProvider;
        Provider<i.e0.r_2> workManagerForLogin = workManagerProvider;
        // loginApi is the same object just stored in loginApiProvider. workManagerProvider must
        // already be assigned above.
        Provider loginRepositoryFactory = new LoginRepositoryFactory(sessionForLogin, databaseForLogin, settingsForLogin, workManagerForLogin, loginApi);
        if (!(loginRepositoryFactory instanceof l.b.b)) {
            loginRepositoryFactory = new l.b.b(loginRepositoryFactory);
        }
        loginRepositoryProvider = loginRepositoryFactory;
        Provider<Context> contextForCountry = this.contextProvider;
        // Field and local hold the same factory. The phone number and add-carrier view models both
        // read it.
        ProvideCountryDetectorFactory countryDetectorFactory = (ProvideCountryDetectorFactory) (countryDetectorProvider = new ProvideCountryDetectorFactory(appModule, contextForCountry));
        // Takes the wrapped login repository provider, which the carrier login view model below
        // shares.
        phoneNumberViewModelProvider = new PhoneNumberViewModelFactory(loginRepositoryFactory, countryDetectorFactory);
        carrierLoginViewModelProvider = new CarrierLoginViewModelFactory(loginRepositoryFactory);
        Provider<CarrierRepository> carrierRepositoryForUpdate = carrierRepositoryProvider;
        updateCarrierViewModelProvider = new UpdateCarrierViewModelFactory(carrierRepositoryForUpdate);
        Provider<SessionManager> sessionForDeliveries = sessionManagerProvider;
        Provider<ApiConfig> apiConfigForDeliveries = apiConfigProvider;
        // Built from the session manager and api config providers, so both must precede it.
        Provider deliveriesApiFactory = new ProvideDeliveriesApiFactory(appModule, sessionForDeliveries, apiConfigForDeliveries);
        if (!(deliveriesApiFactory instanceof l.b.b)) {
            deliveriesApiFactory = new l.b.b(deliveriesApiFactory);
        }
        deliveriesApiProvider = deliveriesApiFactory;
        Provider<SwarmCarrierDb> databaseForDeliveries = databaseProvider;
        Provider<i.e0.r_2> workManagerForDeliveries = workManagerProvider;
        // Takes the database and work manager providers and the wrapped deliveries api. It must
        // follow all three.
        Provider deliveriesRepositoryFactory = new ProvideDeliveriesRepositoryFactory(appModule, databaseForDeliveries, workManagerForDeliveries, deliveriesApiFactory);
        if (!(deliveriesRepositoryFactory instanceof l.b.b)) {
            deliveriesRepositoryFactory = new l.b.b(deliveriesRepositoryFactory);
        }
        deliveriesRepositoryProvider = deliveriesRepositoryFactory;
        // The carrier repository and settings providers are read once here and shared by the
        // view-model factories down to the deliveries view model.
        Provider<CarrierRepository> carrierRepositoryForViewModels = carrierRepositoryProvider;
        Provider<CarrierSettings> settings = carrierSettingsProvider;
        activeDeliveriesViewModelProvider = new ActiveDeliveriesViewModelFactory(deliveriesRepositoryFactory, carrierRepositoryForViewModels, settings);
        deliveryDetailViewModelProvider = new DeliveryDetailViewModelFactory(deliveriesRepositoryFactory);
        pendingDeliveriesViewModelProvider = new PendingDeliveriesViewModelFactory(deliveriesRepositoryFactory, settings);
        incomingDeliveryViewModelProvider = new IncomingDeliveryViewModelFactory(deliveriesRepositoryFactory, carrierRepositoryForViewModels, settings);
        carrierStatusViewModelProvider = new CarrierStatusViewModelFactory(carrierRepositoryForViewModels);
        Provider<EventTracker> trackerForSettings = eventTrackerProvider;
        settingsViewModelProvider = new SettingsViewModelFactory(carrierRepositoryForViewModels, trackerForSettings);
        deliveryHistoryViewModelProvider = new DeliveryHistoryViewModelFactory(carrierRepositoryForViewModels, deliveriesRepositoryFactory, settings);
        Provider<Context> contextForDetail = this.contextProvider;
        myDeliveryDetailViewModelProvider = new MyDeliveryDetailViewModelFactory(deliveriesRepositoryFactory, settings, contextForDetail);
        deliveryItemsViewModelProvider = new DeliveryItemsViewModelFactory(deliveriesRepositoryFactory);
        Provider<CountryDetector> countryDetector = countryDetectorProvider;
        addCarrierViewModelProvider = new AddCarrierViewModelFactory(carrierRepositoryForViewModels, countryDetector);
        this.carrierListViewModelProvider = new CarrierListViewModelFactory(carrierRepositoryForViewModels);
        scheduleViewModelProvider = new ScheduleViewModelFactory(carrierRepositoryForViewModels);
        availabilityViewModelProvider = new AvailabilityViewModelFactory(carrierRepositoryForViewModels);
        deliveriesViewModelProvider = new DeliveriesViewModelFactory(deliveriesRepositoryFactory, carrierRepositoryForViewModels, settings);
        Provider<SessionManager> sessionForStore = sessionManagerProvider;
        Provider<ApiConfig> apiConfigForStore = apiConfigProvider;
        // Field and local hold the same store api factory. It is passed straight to the store
        // repository on the next step.
        ProvideStoreApiFactory storeApiFactory = (ProvideStoreApiFactory) (storeApiProvider = new ProvideStoreApiFactory(appModule, sessionForStore, apiConfigForStore));
        Provider<SwarmCarrierDb> databaseForStore = databaseProvider;
        // Needs the database provider and the store api factory built just above.
        StoreRepositoryFactory storeRepositoryFactory = (StoreRepositoryFactory) (storeRepositoryProvider = new StoreRepositoryFactory(databaseForStore, storeApiFactory));
        storeViewModelProvider = new StoreViewModelFactory(storeRepositoryFactory);
        Provider<CarrierRepository> carrierRepositoryForStore = carrierRepositoryProvider;
        noStoreViewModelProvider = new NoStoreViewModelFactory(carrierRepositoryForStore);
        mainViewModelProvider = new MainViewModelFactory(carrierRepositoryForStore);
        // Sized for the 22 view-model entries put below, from HomeViewModel to MainViewModel.
        // LinkedHashMap keeps them in insertion order. Adding a view model means adding a put here
        // and keeping this count in step.
        LinkedHashMap map = CollectionUtils.newLinkedHashMapWithExpectedSize(22);
        Provider<HomeViewModel> home = homeViewModelProvider;
        // Each provider is checked before it goes in, so a view-model provider left null by
        // reordering the constructor fails here with the message "provider". Keys are distinct
        // classes. Putting the same class twice would keep only the later provider.
        Objects.requireNonNull(home, "provider");
        map.put(HomeViewModel.class, home);
        Provider<ProfileViewModel> profile = profileViewModelProvider;
        Objects.requireNonNull(profile, "provider");
        map.put(ProfileViewModel.class, profile);
        Provider<PhoneNumberViewModel> phoneNumber = phoneNumberViewModelProvider;
        Objects.requireNonNull(phoneNumber, "provider");
        map.put(PhoneNumberViewModel.class, phoneNumber);
        Provider<CarrierLoginViewModel> carrierLogin = carrierLoginViewModelProvider;
        Objects.requireNonNull(carrierLogin, "provider");
        map.put(CarrierLoginViewModel.class, carrierLogin);
        Provider<UpdateCarrierViewModel> updateCarrier = updateCarrierViewModelProvider;
        Objects.requireNonNull(updateCarrier, "provider");
        map.put(UpdateCarrierViewModel.class, updateCarrier);
        Provider<ActiveDeliveriesViewModel> activeDeliveries = activeDeliveriesViewModelProvider;
        Objects.requireNonNull(activeDeliveries, "provider");
        map.put(ActiveDeliveriesViewModel.class, activeDeliveries);
        Provider<DeliveryDetailViewModel> deliveryDetail = deliveryDetailViewModelProvider;
        Objects.requireNonNull(deliveryDetail, "provider");
        map.put(DeliveryDetailViewModel.class, deliveryDetail);
        Provider<PendingDeliveriesViewModel> pendingDeliveries = pendingDeliveriesViewModelProvider;
        Objects.requireNonNull(pendingDeliveries, "provider");
        map.put(PendingDeliveriesViewModel.class, pendingDeliveries);
        Provider<IncomingDeliveryViewModel> incomingDelivery = incomingDeliveryViewModelProvider;
        Objects.requireNonNull(incomingDelivery, "provider");
        map.put(IncomingDeliveryViewModel.class, incomingDelivery);
        Provider<CarrierStatusViewModel> carrierStatus = carrierStatusViewModelProvider;
        Objects.requireNonNull(carrierStatus, "provider");
        map.put(CarrierStatusViewModel.class, carrierStatus);
        Provider<SettingsViewModel> settingsViewModel = settingsViewModelProvider;
        Objects.requireNonNull(settingsViewModel, "provider");
        map.put(SettingsViewModel.class, settingsViewModel);
        Provider<DeliveryHistoryViewModel> deliveryHistory = deliveryHistoryViewModelProvider;
        Objects.requireNonNull(deliveryHistory, "provider");
        map.put(DeliveryHistoryViewModel.class, deliveryHistory);
        Provider<MyDeliveryDetailViewModel> myDeliveryDetail = myDeliveryDetailViewModelProvider;
        Objects.requireNonNull(myDeliveryDetail, "provider");
        map.put(MyDeliveryDetailViewModel.class, myDeliveryDetail);
        Provider<DeliveryItemsViewModel> deliveryItems = deliveryItemsViewModelProvider;
        Objects.requireNonNull(deliveryItems, "provider");
        map.put(DeliveryItemsViewModel.class, deliveryItems);
        Provider<AddCarrierViewModel> addCarrier = addCarrierViewModelProvider;
        Objects.requireNonNull(addCarrier, "provider");
        map.put(AddCarrierViewModel.class, addCarrier);
        Provider<CarrierListViewModel> carrierList = this.carrierListViewModelProvider;
        Objects.requireNonNull(carrierList, "provider");
        map.put(CarrierListViewModel.class, carrierList);
        Provider<ScheduleViewModel> schedule = scheduleViewModelProvider;
        Objects.requireNonNull(schedule, "provider");
        map.put(ScheduleViewModel.class, schedule);
        Provider<AvailabilityViewModel> availability = availabilityViewModelProvider;
        Objects.requireNonNull(availability, "provider");
        map.put(AvailabilityViewModel.class, availability);
        Provider<DeliveriesViewModel> deliveries = deliveriesViewModelProvider;
        Objects.requireNonNull(deliveries, "provider");
        map.put(DeliveriesViewModel.class, deliveries);
        Provider<StoreViewModel> store = storeViewModelProvider;
        Objects.requireNonNull(store, "provider");
        map.put(StoreViewModel.class, store);
        Provider<NoStoreViewModel> noStore = noStoreViewModelProvider;
        Objects.requireNonNull(noStore, "provider");
        map.put(NoStoreViewModel.class, noStore);
        Provider<MainViewModel> main = mainViewModelProvider;
        Objects.requireNonNull(main, "provider");
        map.put(MainViewModel.class, main);
        // Built from the complete map, so it must follow the last put.
        l.b.d_2 viewModelMapFactory = (l.b.d_2) (viewModelMapProvider = new l.b.d_2(map, null));
        Provider viewModelFactory = new ViewModelFactoryProvider(viewModelMapFactory);
        // Assigned last because it depends on the whole view-model map. Every activity injector
        // reads this field, so no activity can be injected before the constructor finishes.
        viewModelFactoryProvider = !(viewModelFactory instanceof l.b.b) ? new l.b.b(viewModelFactory) : viewModelFactory;
    }
}
