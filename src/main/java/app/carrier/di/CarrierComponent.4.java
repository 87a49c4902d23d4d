/*
 * Supplies members injectors for the carrier app's push service, activities, fragments, dialogs
 * and screens, each of which fills public fields of its target from providers and helpers on the
 * enclosing component. Every injector factory casts the object it receives, rejects null with
 * Objects.requireNonNull and wraps the object in a matching injector, whose inject method then
 * reads the component's provider fields at that moment. Because those fields are public and
 * non-final, they must all be assigned before the first injection runs. When a
 * CarrierLoginActivity is injected, ten component-level providers and thirty-four providers owned
 * by its injector are merged into one class-keyed map. That map backs the
 * DispatchingAndroidInjector handed to the activity. Fragment and dialog injectors are inner
 * classes, so each one exists inside a particular activity injector instance.
 */
package app.carrier.di;

import com.calsalia.cocacolaswarm.carrier.MainActivity;
import com.calsalia.cocacolaswarm.carrier.SwarmCarrierApp;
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
import app.countries.CollectionUtils;
import app.delivery.ui.CallCustomerDialog;
import app.delivery.ui.CancelDeliveryDialog;
import app.delivery.ui.CarrierListFragment;
import app.delivery.ui.CarrierListScreen;
import app.delivery.ui.ChecklistScreen;
import app.delivery.ui.ConfirmEndDeliveryDialog;
import app.delivery.ui.ContactCustomerDialog;
import app.delivery.ui.ContactScreen;
import app.delivery.ui.CurrentDeliveryFragment;
import app.delivery.ui.DeliveryDetailFragment;
import app.delivery.ui.DeliveryFilterSheet;
import app.delivery.ui.DeliveryFiltersDialog;
import app.delivery.ui.DeliveryRejectionDialog;
import app.delivery.ui.EstimatedTimeDialog;
import app.delivery.ui.HomeFragment;
import app.delivery.ui.IncompleteDeliveryDialog;
import app.delivery.ui.ManageStockFragment;
import app.delivery.ui.MetricsFragment;
import app.delivery.ui.MyDeliveriesFragment;
import app.delivery.ui.PaymentLinkFragment;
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
import app.timer.ValneRex;
import phone.validation.DriverScreen;
import phone.validation.PhoneNumberDialog;
import phone.validation.ResendPhoneDialog;
import phone.validation.ValidatePhoneFragment;
import phone.validation.VerificationCodeFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger component of the carrier app: builds the members injectors of its activities,
 * services and fragments.
 */
public final class CarrierComponent {
    /**
     * Final, so it stays fixed for the component's lifetime, unlike every provider field below it,
     * which can be reassigned from outside this class.
     */
    public final SwarmCarrierApp appComponent;
    /**
     * This field and the nine that follow hold the top-level injector providers for the service
     * and nine activities. The login injector copies all ten into its dispatching map, keyed by
     * the class each one injects. The values are read each time a login activity is injected, so
     * reassigning a field affects later injections only.
     */
    public Provider<Object> swarmMessagingServiceInjectorProvider;
    public Provider<Object> carrierLoginActivityInjectorProvider;
    public Provider<Object> incomingDeliveryActivityInjectorProvider;
    public Provider<Object> updateCarrierActivityInjectorProvider;
    public Provider<Object> mainActivityInjectorProvider;
    public Provider<Object> homeActivityInjectorProvider;
    public Provider<Object> noStoreActivityInjectorProvider;
    public Provider<Object> addCarrierActivityInjectorProvider;
    public Provider<Object> scheduleActivityInjectorProvider;
    public Provider<Object> myDeliveryDetailActivityInjectorProvider;
    public Provider<ApiRequestFactory> authProvider;
    public Provider<CarrierRemoteSource> carrierRepoProvider;
    public Provider<ValneRex> valneRexProvider;
    /**
     * Source of the EventTracker given to the service and to most screens; get() is called once
     * per inject call, so whether targets share one tracker is decided by this provider.
     */
    public Provider<EventTracker> analyticsEventTrackerProvider;
    public PushWorkerDependencies pushWorkerDependencies;
    public Provider<InstanceIDSubscriberWorker.Factory> factoryProvider;
    /**
     * Supplies the ViewModelFactory that almost every injector here assigns. A null field makes
     * the first inject call that reads it throw NullPointerException.
     */
    public Provider<ViewModelFactory> providerProvider;

    /**
     * Injects MyDeliveryDetailActivity with only its view-model factory. The constructor argument
     * is not stored; the target arrives again through inject.
     */
    public final class MyDeliveryDetailActivityInjector implements AndroidInjector {
        public MyDeliveryDetailActivityInjector(MyDeliveryDetailActivity activity) {}

        /**
         * An instance of another type throws ClassCastException at the cast, and a null instance
         * throws NullPointerException on the field write.
         */
        @Override
        public void inject(Object instance) {
            ((MyDeliveryDetailActivity) instance).viewModelFactory = CarrierComponent.this.providerProvider.get();
        }
    }

    /**
     * Creates the AddCarrierActivity injector; the token argument is ignored.
     */
    public final class AddCarrierActivityInjectorFactory implements AndroidInjector.Factory {
        public AddCarrierActivityInjectorFactory(InjectorToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The cast comes before the null check: null passes a cast, so requireNonNull is what
            // rejects it, while a wrong type fails here with ClassCastException.
            AddCarrierActivity activity = (AddCarrierActivity) instance;
            Objects.requireNonNull(activity);
            // A new injector is built on every create call; null fills the second constructor
            // slot.
            return new AddCarrierActivityInjector(activity, null);
        }
    }

    /**
     * Follows the same cast, null check and wrap steps as the AddCarrierActivity factory, but for
     * UpdateCarrierActivity.
     */
    public final class UpdateCarrierActivityInjectorFactory implements AndroidInjector.Factory {
        public UpdateCarrierActivityInjectorFactory(InjectorToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
            UpdateCarrierActivity activity = (UpdateCarrierActivity) instance;
            Objects.requireNonNull(activity);
            // As with AddCarrierActivityInjector, null is passed in the second constructor slot.
            return new UpdateCarrierActivityInjector(activity, null);
        }
    }

    /**
     * Gives the push messaging service a push token manager and the event tracker, both read from
     * component providers.
     */
    public final class SwarmMessagingServiceInjector implements AndroidInjector {
        public SwarmMessagingServiceInjector(SwarmMessagingService service) {}

        @Override
        public void inject(Object instance) {
            SwarmMessagingService service = (SwarmMessagingService) instance;
            // The same pushTokenManagerProvider feeds DriverScreenInjector, so the service and
            // that screen draw their managers from one provider.
            service.pushTokenManager = CarrierComponent.this.pushTokenManagerProvider.get();
            service.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
        }
    }

    /**
     * Injector for IncomingDeliveryActivity that also owns the providers for the fragments and
     * dialogs registered under that activity. Each provider is built with this injector instance
     * as its argument.
     */
    public final class IncomingDeliveryActivityInjector implements AndroidInjector {
        /**
         * Created eagerly during field initialization, so each new activity injector gets its own
         * set of ten providers, covering phone validation, metrics, cancel, receipt, carrier list,
         * current delivery, stock, scanner, end confirmation and the filter sheet.
         */
        public Provider<Object> validatePhoneFragmentInjectorProvider = new IncomingValidatePhoneProvider(this);
        public Provider<Object> metricsFragmentInjectorProvider = new IncomingMetricsProvider(this);
        public Provider<Object> cancelDeliveryDialogInjectorProvider = new IncomingCancelDeliveryProvider(this);
        public Provider<Object> receiptScreenInjectorProvider = new IncomingReceiptProvider(this);
        public Provider<Object> carrierListScreenInjectorProvider = new IncomingCarrierListScreenProvider(this);
        public Provider<Object> currentDeliveryFragmentInjectorProvider = new IncomingCurrentDeliveryProvider(this);
        public Provider<Object> manageStockFragmentInjectorProvider = new IncomingManageStockProvider(this);
        public Provider<Object> scannerScreenInjectorProvider = new IncomingScannerProvider(this);
        public Provider<Object> confirmEndDeliveryDialogInjectorProvider = new IncomingConfirmEndDeliveryProvider(this);
        public Provider<Object> deliveryFilterSheetInjectorProvider = new IncomingDeliveryFilterSheetProvider(this);

        /**
         * Neither argument is kept; the matching factory passes null for the token.
         */
        public IncomingDeliveryActivityInjector(IncomingDeliveryActivity activity, InjectorToken token) {}

        /**
         * Only the cast runs, so an instance of any other class throws ClassCastException and no
         * field of the activity is assigned in this method.
         */
        @Override
        public void inject(Object instance) {
            IncomingDeliveryActivity activity = (IncomingDeliveryActivity) instance;
        }

        /**
         * Gives the delivery detail fragment a view-model factory and event tracker, taken from
         * the component through CarrierComponent.this rather than from this activity injector's
         * fields.
         */
        public final class DeliveryDetailFragmentInjector implements AndroidInjector {
            public DeliveryDetailFragmentInjector(DeliveryDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                DeliveryDetailFragment fragment = (DeliveryDetailFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.providerProvider.get();
                fragment.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        public final class ContactCustomerDialogInjector implements AndroidInjector {
            public ContactCustomerDialogInjector(ContactCustomerDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ContactCustomerDialog dialog = (ContactCustomerDialog) instance;
                // createClient takes the component itself and runs on every inject, so each dialog
                // receives whatever that call returns at that moment. The detector and tracker are
                // independent, so their order does not matter.
                dialog.countryDetector = CarrierComponent.createClient(CarrierComponent.this);
                dialog.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * The current delivery fragment needs only the view-model factory.
         */
        public final class CurrentDeliveryFragmentInjector implements AndroidInjector {
            public CurrentDeliveryFragmentInjector(CurrentDeliveryFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((CurrentDeliveryFragment) instance).viewModelFactory = CarrierComponent.this.providerProvider.get();
            }
        }

        /**
         * Assigns the view-model factory and event tracker to the deliveries list fragment.
         */
        public final class MyDeliveriesFragmentInjector implements AndroidInjector {
            public MyDeliveriesFragmentInjector(MyDeliveriesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MyDeliveriesFragment fragment = (MyDeliveriesFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.providerProvider.get();
                fragment.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Wraps a MyDeliveriesFragment in a fresh injector; a null fragment is rejected by
         * requireNonNull after the cast.
         */
        public final class MyDeliveriesFragmentInjectorFactory implements AndroidInjector.Factory {
            public MyDeliveriesFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                MyDeliveriesFragment fragment = (MyDeliveriesFragment) instance;
                Objects.requireNonNull(fragment);
                return new MyDeliveriesFragmentInjector(fragment);
            }
        }

        /**
         * Contact screen receives three dependencies; its country detector comes from a new
         * createClient call for each injection, like the contact dialogs.
         */
        public final class ContactScreenInjector implements AndroidInjector {
            public ContactScreenInjector(ContactScreen screen) {}

            @Override
            public void inject(Object instance) {
                ContactScreen screen = (ContactScreen) instance;
                screen.viewModelFactory = CarrierComponent.this.providerProvider.get();
                screen.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
                screen.countryDetector = CarrierComponent.createClient(CarrierComponent.this);
            }
        }

        /**
         * Same cast, null check and wrap as the other factories, for ContactScreen; the token is
         * ignored.
         */
        public final class ContactScreenInjectorFactory implements AndroidInjector.Factory {
            public ContactScreenInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ContactScreen screen = (ContactScreen) instance;
                Objects.requireNonNull(screen);
                return new ContactScreenInjector(screen);
            }
        }

        /**
         * Rating dialog needs only the event tracker.
         */
        public final class RatingDialogFragmentInjector implements AndroidInjector {
            public RatingDialogFragmentInjector(RatingDialogFragment dialog) {}

            @Override
            public void inject(Object instance) {
                ((RatingDialogFragment) instance).eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Builds the rating dialog injector per call; a wrong type fails at the cast.
         */
        public final class RatingDialogFragmentInjectorFactory implements AndroidInjector.Factory {
            public RatingDialogFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                RatingDialogFragment dialog = (RatingDialogFragment) instance;
                Objects.requireNonNull(dialog);
                return new RatingDialogFragmentInjector(dialog);
            }
        }

        /**
         * The cancel dialog needs only the event tracker.
         */
        public final class CancelDeliveryDialogInjector implements AndroidInjector {
            public CancelDeliveryDialogInjector(CancelDeliveryDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ((CancelDeliveryDialog) instance).eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Wraps a CancelDeliveryDialog; null is rejected before the injector is built.
         */
        public final class CancelDeliveryDialogInjectorFactory implements AndroidInjector.Factory {
            public CancelDeliveryDialogInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                CancelDeliveryDialog dialog = (CancelDeliveryDialog) instance;
                Objects.requireNonNull(dialog);
                return new CancelDeliveryDialogInjector(dialog);
            }
        }

        /**
         * Home fragment receives the view-model factory and event tracker.
         */
        public final class HomeFragmentInjector implements AndroidInjector {
            public HomeFragmentInjector(HomeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.providerProvider.get();
                fragment.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Creates the home fragment injector; the token is not stored.
         */
        public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
            public HomeFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                Objects.requireNonNull(fragment);
                return new HomeFragmentInjector(fragment);
            }
        }

        /**
         * The metrics fragment needs only the view-model factory.
         */
        public final class MetricsFragmentInjector implements AndroidInjector {
            public MetricsFragmentInjector(MetricsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((MetricsFragment) instance).viewModelFactory = CarrierComponent.this.providerProvider.get();
            }
        }

        /**
         * Wraps a MetricsFragment in a new injector after the null check.
         */
        public final class MetricsFragmentInjectorFactory implements AndroidInjector.Factory {
            public MetricsFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                MetricsFragment fragment = (MetricsFragment) instance;
                Objects.requireNonNull(fragment);
                return new MetricsFragmentInjector(fragment);
            }
        }

        /**
         * Filters dialog gets the view-model factory and event tracker.
         */
        public final class DeliveryFiltersDialogInjector implements AndroidInjector {
            public DeliveryFiltersDialogInjector(DeliveryFiltersDialog dialog) {}

            @Override
            public void inject(Object instance) {
                DeliveryFiltersDialog dialog = (DeliveryFiltersDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.providerProvider.get();
                dialog.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Same factory pattern for DeliveryFiltersDialog.
         */
        public final class DeliveryFiltersDialogInjectorFactory implements AndroidInjector.Factory {
            public DeliveryFiltersDialogInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryFiltersDialog dialog = (DeliveryFiltersDialog) instance;
                Objects.requireNonNull(dialog);
                return new DeliveryFiltersDialogInjector(dialog);
            }
        }

        /**
         * Time range dialog gets the view-model factory and event tracker.
         */
        public final class TimeRangeSelectorDialogInjector implements AndroidInjector {
            public TimeRangeSelectorDialogInjector(TimeRangeSelectorDialog dialog) {}

            @Override
            public void inject(Object instance) {
                TimeRangeSelectorDialog dialog = (TimeRangeSelectorDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.providerProvider.get();
                dialog.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Wraps a TimeRangeSelectorDialog; null and wrong types are rejected as in the other
         * factories.
         */
        public final class TimeRangeSelectorDialogInjectorFactory implements AndroidInjector.Factory {
            public TimeRangeSelectorDialogInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                TimeRangeSelectorDialog dialog = (TimeRangeSelectorDialog) instance;
                Objects.requireNonNull(dialog);
                return new TimeRangeSelectorDialogInjector(dialog);
            }
        }

        /**
         * Resend dialog gets the view-model factory and event tracker.
         */
        public final class ResendPhoneDialogInjector implements AndroidInjector {
            public ResendPhoneDialogInjector(ResendPhoneDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ResendPhoneDialog dialog = (ResendPhoneDialog) instance;
                dialog.viewModelFactory = CarrierComponent.this.providerProvider.get();
                dialog.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Builds a ResendPhoneDialog injector per call.
         */
        public final class ResendPhoneDialogInjectorFactory implements AndroidInjector.Factory {
            public ResendPhoneDialogInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ResendPhoneDialog dialog = (ResendPhoneDialog) instance;
                Objects.requireNonNull(dialog);
                return new ResendPhoneDialogInjector(dialog);
            }
        }

        /**
         * DriverScreen is the only fragment-level target in this file that also gets a push token
         * manager, from the same provider used for the messaging service. It also receives the
         * view-model factory and tracker.
         */
        public final class DriverScreenInjector implements AndroidInjector {
            public DriverScreenInjector(DriverScreen screen) {}

            @Override
            public void inject(Object instance) {
                DriverScreen screen = (DriverScreen) instance;
                screen.pushTokenManager = CarrierComponent.this.pushTokenManagerProvider.get();
                screen.viewModelFactory = CarrierComponent.this.providerProvider.get();
                screen.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Wraps a DriverScreen after the cast and null check.
         */
        public final class DriverScreenInjectorFactory implements AndroidInjector.Factory {
            public DriverScreenInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                DriverScreen screen = (DriverScreen) instance;
                Objects.requireNonNull(screen);
                return new DriverScreenInjector(screen);
            }
        }

        /**
         * Phone validation fragment gets the view-model factory and event tracker.
         */
        public final class ValidatePhoneFragmentInjector implements AndroidInjector {
            public ValidatePhoneFragmentInjector(ValidatePhoneFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ValidatePhoneFragment fragment = (ValidatePhoneFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.providerProvider.get();
                fragment.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Builds the ValidatePhoneFragment injector; the token is ignored.
         */
        public final class ValidatePhoneFragmentInjectorFactory implements AndroidInjector.Factory {
            public ValidatePhoneFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ValidatePhoneFragment fragment = (ValidatePhoneFragment) instance;
                Objects.requireNonNull(fragment);
                return new ValidatePhoneFragmentInjector(fragment);
            }
        }
    }

    /**
     * Creates the IncomingDeliveryActivity injector, passing null as its token, so each create
     * call yields a new injector with fresh provider fields.
     */
    public final class IncomingDeliveryActivityInjectorFactory implements AndroidInjector.Factory {
        public IncomingDeliveryActivityInjectorFactory(InjectorToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
            IncomingDeliveryActivity activity = (IncomingDeliveryActivity) instance;
            Objects.requireNonNull(activity);
            return new IncomingDeliveryActivityInjector(activity, null);
        }
    }

    /**
     * NoStoreActivity gets the view-model factory, a session repository and the event tracker.
     */
    public final class NoStoreActivityInjector implements AndroidInjector {
        public NoStoreActivityInjector(NoStoreActivity activity) {}

        @Override
        public void inject(Object instance) {
            NoStoreActivity activity = (NoStoreActivity) instance;
            activity.viewModelFactory = CarrierComponent.this.providerProvider.get();
            // createSessionRepository is called on every inject, as in
            // CarrierLoginActivityInjector, so each activity receives the result of its own call.
            activity.sessionRepository = CarrierComponent.createSessionRepository(CarrierComponent.this);
            activity.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
        }
    }

    /**
     * Wraps a NoStoreActivity in a new injector after the null check.
     */
    public final class NoStoreActivityInjectorFactory implements AndroidInjector.Factory {
        public NoStoreActivityInjectorFactory(InjectorToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
            NoStoreActivity activity = (NoStoreActivity) instance;
            Objects.requireNonNull(activity);
            return new NoStoreActivityInjector(activity);
        }
    }

    /**
     * Injector for CarrierLoginActivity. It owns thirty-four activity-scoped providers, which
     * inject merges with the component's ten into a dispatching map, giving 44 entries in total.
     */
    public final class CarrierLoginActivityInjector implements AndroidInjector {
        /**
         * All providers are created eagerly when the injector is built, each with this injector as
         * its argument. A new login injector therefore carries a new set.
         */
        public Provider<Object> validatePhoneFragmentInjectorProvider = new LoginValidatePhoneProvider(this);
        public Provider<Object> driverScreenInjectorProvider = new LoginDriverScreenProvider(this);
        public Provider<Object> resendPhoneDialogInjectorProvider = new LoginResendPhoneProvider(this);
        public Provider<Object> timeRangeSelectorDialogInjectorProvider = new LoginTimeRangeSelectorProvider(this);
        public Provider<Object> deliveryFiltersDialogInjectorProvider = new LoginDeliveryFiltersProvider(this);
        public Provider<Object> metricsFragmentInjectorProvider = new LoginMetricsProvider(this);
        public Provider<Object> homeFragmentInjectorProvider = new LoginHomeFragmentProvider(this);
        public Provider<Object> cancelDeliveryDialogInjectorProvider = new LoginCancelDeliveryProvider(this);
        public Provider<Object> ratingDialogFragmentInjectorProvider = new LoginRatingDialogProvider(this);
        public Provider<Object> contactScreenInjectorProvider = new LoginContactScreenProvider(this);
        public Provider<Object> myDeliveriesFragmentInjectorProvider = new LoginMyDeliveriesProvider(this);
        public Provider<Object> receiptScreenInjectorProvider = new LoginReceiptProvider(this);
        public Provider<Object> carrierListFragmentInjectorProvider = new LoginCarrierListFragmentProvider(this);
        public Provider<Object> incompleteDeliveryDialogInjectorProvider = new LoginIncompleteDeliveryProvider(this);
        public Provider<Object> checklistScreenInjectorProvider = new LoginChecklistProvider(this);
        public Provider<Object> estimatedTimeDialogInjectorProvider = new LoginEstimatedTimeProvider(this);
        public Provider<Object> carrierListScreenInjectorProvider = new LoginCarrierListScreenProvider(this);
        public Provider<Object> currentDeliveryFragmentInjectorProvider = new LoginCurrentDeliveryProvider(this);
        public Provider<Object> manageStockFragmentInjectorProvider = new LoginManageStockProvider(this);
        public Provider<Object> scannerScreenInjectorProvider = new LoginScannerProvider(this);
        public Provider<Object> confirmEndDeliveryDialogInjectorProvider = new LoginConfirmEndDeliveryProvider(this);
        public Provider<Object> deliveryFilterSheetInjectorProvider = new LoginDeliveryFilterSheetProvider(this);
        public Provider<Object> deliveryRejectionDialogInjectorProvider = new LoginDeliveryRejectionProvider(this);
        public Provider<Object> signatureScreenInjectorProvider = new LoginSignatureProvider(this);
        public Provider<Object> stockFilterDialogInjectorProvider = new LoginStockFilterProvider(this);
        public Provider<Object> deliveriesTabFragmentInjectorProvider = new LoginDeliveriesTabProvider(this);
        public Provider<Object> contactCustomerDialogInjectorProvider = new LoginContactCustomerProvider(this);
        public Provider<Object> phoneNumberDialogInjectorProvider = new LoginPhoneNumberDialogProvider(this);
        public Provider<Object> verificationCodeFragmentInjectorProvider = new LoginVerificationCodeProvider(this);
        public Provider<Object> accountTabFragmentInjectorProvider = new LoginAccountTabProvider(this);
        public Provider<Object> profileFragmentInjectorProvider = new LoginProfileProvider(this);
        public Provider<Object> paymentLinkFragmentInjectorProvider = new LoginPaymentLinkProvider(this);
        public Provider<Object> deliveryDetailFragmentInjectorProvider = new LoginDeliveryDetailProvider(this);
        public Provider<Object> callCustomerDialogInjectorProvider = new LoginCallCustomerProvider(this);

        /**
         * Neither argument is kept; the injected activity arrives through inject.
         */
        public CarrierLoginActivityInjector(CarrierLoginActivity activity, InjectorToken token) {}

        /**
         * Sets the view-model factory and session repository, then builds the class-to-provider
         * map and hands the activity a DispatchingAndroidInjector over it. Each call builds a new
         * map and a new dispatcher.
         */
        @Override
        public void inject(Object instance) {
            CarrierLoginActivity activity = (CarrierLoginActivity) instance;
            activity.viewModelFactory = CarrierComponent.this.providerProvider.get();
            // Separate createSessionRepository call per injection, as for NoStoreActivity.
            activity.sessionRepository = CarrierComponent.createSessionRepository(CarrierComponent.this);
            // Injector factories keyed by the class they inject, for the activity's dispatching injector
            Map map = CollectionUtils.newMapWithExpectedSize(44);
            // The first ten entries come from component fields and are shared by every login
            // injector. Entries 11 to 44 come from this injector's own fields. The 44 put calls
            // match the expected size passed above.
            map.put(SwarmMessagingService.class, CarrierComponent.this.swarmMessagingServiceInjectorProvider);
            map.put(MainActivity.class, CarrierComponent.this.mainActivityInjectorProvider);
            map.put(HomeActivity.class, CarrierComponent.this.homeActivityInjectorProvider);
            map.put(CarrierLoginActivity.class, CarrierComponent.this.carrierLoginActivityInjectorProvider);
            map.put(NoStoreActivity.class, CarrierComponent.this.noStoreActivityInjectorProvider);
            map.put(IncomingDeliveryActivity.class, CarrierComponent.this.incomingDeliveryActivityInjectorProvider);
            map.put(UpdateCarrierActivity.class, CarrierComponent.this.updateCarrierActivityInjectorProvider);
            map.put(AddCarrierActivity.class, CarrierComponent.this.addCarrierActivityInjectorProvider);
            map.put(ScheduleActivity.class, CarrierComponent.this.scheduleActivityInjectorProvider);
            map.put(MyDeliveryDetailActivity.class, CarrierComponent.this.myDeliveryDetailActivityInjectorProvider);
            // From here on the values are this injector's fields, so two login activities injected
            // by different injectors get different providers for the same keys.
            map.put(ValidatePhoneFragment.class, validatePhoneFragmentInjectorProvider);
            map.put(DriverScreen.class, driverScreenInjectorProvider);
            map.put(ResendPhoneDialog.class, resendPhoneDialogInjectorProvider);
            map.put(TimeRangeSelectorDialog.class, timeRangeSelectorDialogInjectorProvider);
            map.put(DeliveryFiltersDialog.class, deliveryFiltersDialogInjectorProvider);
            map.put(MetricsFragment.class, metricsFragmentInjectorProvider);
            map.put(HomeFragment.class, homeFragmentInjectorProvider);
            map.put(CancelDeliveryDialog.class, cancelDeliveryDialogInjectorProvider);
            map.put(RatingDialogFragment.class, ratingDialogFragmentInjectorProvider);
            map.put(ContactScreen.class, contactScreenInjectorProvider);
            map.put(MyDeliveriesFragment.class, myDeliveriesFragmentInjectorProvider);
            map.put(ReceiptScreen.class, receiptScreenInjectorProvider);
            map.put(CarrierListFragment.class, carrierListFragmentInjectorProvider);
            map.put(IncompleteDeliveryDialog.class, incompleteDeliveryDialogInjectorProvider);
            map.put(ChecklistScreen.class, checklistScreenInjectorProvider);
            map.put(EstimatedTimeDialog.class, estimatedTimeDialogInjectorProvider);
            map.put(CarrierListScreen.class, carrierListScreenInjectorProvider);
            map.put(CurrentDeliveryFragment.class, currentDeliveryFragmentInjectorProvider);
            map.put(ManageStockFragment.class, manageStockFragmentInjectorProvider);
            map.put(ScannerScreen.class, scannerScreenInjectorProvider);
            map.put(ConfirmEndDeliveryDialog.class, confirmEndDeliveryDialogInjectorProvider);
            map.put(DeliveryFilterSheet.class, deliveryFilterSheetInjectorProvider);
            map.put(DeliveryRejectionDialog.class, deliveryRejectionDialogInjectorProvider);
            map.put(SignatureScreen.class, signatureScreenInjectorProvider);
            map.put(StockFilterDialog.class, stockFilterDialogInjectorProvider);
            // Nested tab fragments are keyed by their own Class objects, separate from the
            // HomeActivity key. Each one maps to its own provider.
            map.put(HomeActivity.DeliveriesTabFragment.class, deliveriesTabFragmentInjectorProvider);
            map.put(ContactCustomerDialog.class, contactCustomerDialogInjectorProvider);
            map.put(PhoneNumberDialog.class, phoneNumberDialogInjectorProvider);
            map.put(VerificationCodeFragment.class, verificationCodeFragmentInjectorProvider);
            map.put(HomeActivity.AccountTabFragment.class, accountTabFragmentInjectorProvider);
            map.put(ProfileFragment.class, profileFragmentInjectorProvider);
            map.put(PaymentLinkFragment.class, paymentLinkFragmentInjectorProvider);
            map.put(DeliveryDetailFragment.class, deliveryDetailFragmentInjectorProvider);
            map.put(CallCustomerDialog.class, callCustomerDialogInjectorProvider);
            // With 44 entries put above, isEmpty is false and the unmodifiable view is chosen. The
            // local map gets no further puts after this point.
            Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // In Dagger's DispatchingAndroidInjector the second map holds string-keyed factories.
            // Leaving it empty means only the class keys above are available for lookups.
            Map map2 = Collections.emptyMap();
            // The map values are typed Provider<Object>; the raw maps let them stand in as
            // injector-factory providers, and each is resolved only when a matching instance is
            // injected through the dispatcher.
            activity.androidInjector = new DispatchingAndroidInjector<>(map1, map2);
        }

        /**
         * Call dialog gets the event tracker and a country detector made by createClient.
         */
        public final class CallCustomerDialogInjector implements AndroidInjector {
            public CallCustomerDialogInjector(CallCustomerDialog dialog) {}

            @Override
            public void inject(Object instance) {
                CallCustomerDialog dialog = (CallCustomerDialog) instance;
                dialog.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
                // As in the contact dialogs, the detector comes from a fresh createClient call for
                // each injection.
                dialog.countryDetector = CarrierComponent.createClient(CarrierComponent.this);
            }
        }

        /**
         * Wraps a CallCustomerDialog after the cast and null check.
         */
        public final class CallCustomerDialogInjectorFactory implements AndroidInjector.Factory {
            public CallCustomerDialogInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                CallCustomerDialog dialog = (CallCustomerDialog) instance;
                Objects.requireNonNull(dialog);
                return new CallCustomerDialogInjector(dialog);
            }
        }

        /**
         * Login-scoped twin of the injector under IncomingDeliveryActivityInjector; it fills the
         * same two fields from the same component providers.
         */
        public final class DeliveryDetailFragmentInjector implements AndroidInjector {
            public DeliveryDetailFragmentInjector(DeliveryDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                DeliveryDetailFragment fragment = (DeliveryDetailFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.providerProvider.get();
                fragment.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Creates a DeliveryDetailFragment injector per call.
         */
        public final class DeliveryDetailFragmentInjectorFactory implements AndroidInjector.Factory {
            public DeliveryDetailFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                DeliveryDetailFragment fragment = (DeliveryDetailFragment) instance;
                Objects.requireNonNull(fragment);
                return new DeliveryDetailFragmentInjector(fragment);
            }
        }

        /**
         * Payment link fragment receives the view-model factory and event tracker.
         */
        public final class PaymentLinkFragmentInjector implements AndroidInjector {
            public PaymentLinkFragmentInjector(PaymentLinkFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PaymentLinkFragment fragment = (PaymentLinkFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.providerProvider.get();
                fragment.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Same factory steps for PaymentLinkFragment; the token is ignored.
         */
        public final class PaymentLinkFragmentInjectorFactory implements AndroidInjector.Factory {
            public PaymentLinkFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                PaymentLinkFragment fragment = (PaymentLinkFragment) instance;
                Objects.requireNonNull(fragment);
                return new PaymentLinkFragmentInjector(fragment);
            }
        }

        /**
         * Profile fragment receives the view-model factory and event tracker.
         */
        public final class ProfileFragmentInjector implements AndroidInjector {
            public ProfileFragmentInjector(ProfileFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                fragment.viewModelFactory = CarrierComponent.this.providerProvider.get();
                fragment.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Wraps a ProfileFragment after the null check.
         */
        public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {
            public ProfileFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileFragmentInjector(fragment);
            }
        }

        /**
         * The account tab fragment nested in HomeActivity needs only the view-model factory.
         */
        public final class AccountTabFragmentInjector implements AndroidInjector {
            public AccountTabFragmentInjector(HomeActivity.AccountTabFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((HomeActivity.AccountTabFragment) instance).viewModelFactory = CarrierComponent.this.providerProvider.get();
            }
        }

        /**
         * The cast is to the nested type, so a HomeActivity or any other class fails with
         * ClassCastException.
         */
        public final class AccountTabFragmentInjectorFactory implements AndroidInjector.Factory {
            public AccountTabFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                HomeActivity.AccountTabFragment fragment = (HomeActivity.AccountTabFragment) instance;
                Objects.requireNonNull(fragment);
                return new AccountTabFragmentInjector(fragment);
            }
        }

        /**
         * The verification code fragment needs only the view-model factory.
         */
        public final class VerificationCodeFragmentInjector implements AndroidInjector {
            public VerificationCodeFragmentInjector(VerificationCodeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((VerificationCodeFragment) instance).viewModelFactory = CarrierComponent.this.providerProvider.get();
            }
        }

        /**
         * Builds the VerificationCodeFragment injector per call.
         */
        public final class VerificationCodeFragmentInjectorFactory implements AndroidInjector.Factory {
            public VerificationCodeFragmentInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                VerificationCodeFragment fragment = (VerificationCodeFragment) instance;
                Objects.requireNonNull(fragment);
                return new VerificationCodeFragmentInjector(fragment);
            }
        }

        /**
         * The phone number dialog needs only the view-model factory.
         */
        public final class PhoneNumberDialogInjector implements AndroidInjector {
            public PhoneNumberDialogInjector(PhoneNumberDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ((PhoneNumberDialog) instance).viewModelFactory = CarrierComponent.this.providerProvider.get();
            }
        }

        /**
         * Wraps a PhoneNumberDialog after the cast and null check.
         */
        public final class PhoneNumberDialogInjectorFactory implements AndroidInjector.Factory {
            public PhoneNumberDialogInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                PhoneNumberDialog dialog = (PhoneNumberDialog) instance;
                Objects.requireNonNull(dialog);
                return new PhoneNumberDialogInjector(dialog);
            }
        }

        /**
         * Distinct inner class from the contact dialog injector under
         * IncomingDeliveryActivityInjector, with the same field sources: createClient for the
         * detector and the component's tracker provider.
         */
        public final class ContactCustomerDialogInjector implements AndroidInjector {
            public ContactCustomerDialogInjector(ContactCustomerDialog dialog) {}

            @Override
            public void inject(Object instance) {
                ContactCustomerDialog dialog = (ContactCustomerDialog) instance;
                dialog.countryDetector = CarrierComponent.createClient(CarrierComponent.this);
                dialog.eventTracker = CarrierComponent.this.analyticsEventTrackerProvider.get();
            }
        }

        /**
         * Creates the ContactCustomerDialog injector for the login activity's scope; the token is
         * not stored.
         */
        public final class ContactCustomerDialogInjectorFactory implements AndroidInjector.Factory {
            public ContactCustomerDialogInjectorFactory(InjectorToken token) {}

            @Override
            public AndroidInjector create(Object instance) {
                ContactCustomerDialog dialog = (ContactCustomerDialog) instance;
                Objects.requireNonNull(dialog);
                return new ContactCustomerDialogInjector(dialog);
            }
        }
    }
}
