/*
 * Builds Dagger Android injectors that fill the dependency fields of the carrier app's activities,
 * messaging service, fragments, dialogs and screens. Each factory casts the object it is given,
 * rejects null with Objects.requireNonNull, and returns an injector. That injector's inject method
 * casts again and writes fields from the provider fields of the enclosing CarrierComponent, so
 * every target draws from the same outer providers. The fragment, dialog and screen injectors are
 * inner classes of CarrierLoginComponent, so they can only be created through one of its
 * instances, and CarrierLoginActivitySubcomponentFactory is what creates those instances.
 * Providers are read when inject runs, not when an injector is created.
 */
package app.carrier.di;

import androidx.lifecycle.ViewModel;
import app.swarm.carrier.common.data.db.DatabaseRepository;
import app.di.viewmodel.ViewModelFactory;
import app.swarm.carrier.core.feature.data.CarrierRepository;
import app.swarm.carrier.core.feature.data.WorkManagerModule;
import app.delivery.ui.CancelDeliveryDialog;
import app.delivery.ui.CarrierListFragment;
import app.delivery.ui.CarrierListScreen;
import app.delivery.ui.ChecklistScreen;
import app.swarm.carrier.core.feature.ui.ContactCustomerDialog;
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
import app.carrier.viewmodel.CarrierListViewModel;
import phone.validation.DriverScreen;
import phone.validation.ResendPhoneDialog;
import phone.validation.ValidatePhoneFragment;
import app.swarm.toolkit.analytics.AnalyticsHelper;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.AddCarrierActivity;
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity;
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity;
import com.calsalia.cocacolaswarm.carrier.push.InstanceIDSubscriberWorker;
import com.calsalia.cocacolaswarm.carrier.push.SwarmMessagingService;
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity;
import dagger.android.AndroidInjector;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

// Dagger wiring for the carrier app: injectors and injector factories for its activities,
// service and fragments, which copy the shared providers into each target.
public final class CarrierComponent {
  /**
   * No field here is final. The provider fields below can be reassigned, and they must hold
   * non-null providers before any injector runs, because every inject call dereferences them with
   * no check.
   */
  public CarrierModule carrierModule;
  /**
   * These factory providers are typed as Provider<Object>, so a value read from them has no static
   * type and must be cast before it can be used as a factory.
   */
  public Provider<Object> addCarrierActivityInjectorFactoryProvider;
  public Provider<Object> carrierLoginActivityInjectorFactoryProvider;
  public Provider<Object> homeActivityInjectorFactoryProvider;
  public Provider<Object> incomingDeliveryActivityInjectorFactoryProvider;
  public Provider<DatabaseRepository> databaseRepositoryProvider;
  /**
   * Source of every analyticsHelper field written in this class. Its get() is called once per
   * target on each inject call, so whether targets share one helper object depends on the provider
   * stored here.
   */
  public Provider<AnalyticsHelper> analyticsProvider;
  public Provider<InstanceIDSubscriberWorker.Factory> instanceIDSubscriberWorkerFactoryProvider;
  public Provider<CarrierRepository> carrierRepositoryProvider;
  public WorkManagerModule workManagerModule;
  public Provider<CarrierListViewModel> carrierListViewModelProvider;
  /**
   * Typed as a map from each ViewModel subclass to a Provider<ViewModel> for that class.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
  /**
   * Read by most injectors inside CarrierLoginComponent to set their viewModelFactory field. If it
   * is null when one of them runs, that inject call throws NullPointerException at this read.
   */
  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The cast runs before the null check. An argument of another type fails with
   * ClassCastException, while null passes the cast and is then rejected by requireNonNull with
   * NullPointerException.
   */
  public final class AddCarrierActivitySubcomponentFactory implements AndroidInjector.Factory {
    public AddCarrierActivitySubcomponentFactory(ConstructionMarker marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      AddCarrierActivity activity = (AddCarrierActivity) instance;
      Objects.requireNonNull(activity);
      return new AddCarrierActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * Uses the same cast-then-null-check order as the AddCarrierActivity factory, but it returns an
   * ActivityBindings built for an IncomingDeliveryActivity.
   */
  public final class IncomingDeliveryFactory implements AndroidInjector.Factory {
    public IncomingDeliveryFactory(ConstructionMarker marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      IncomingDeliveryActivity activity = (IncomingDeliveryActivity) instance;
      Objects.requireNonNull(activity);
      return new ActivityBindings(activity, null);
    }
  }

  /**
   * The constructor keeps no reference to its argument, so inject works on whatever
   * SwarmMessagingService it is handed, whether or not it is the one passed at construction.
   */
  public final class SwarmMessagingServiceMembersInjector implements AndroidInjector {
    public SwarmMessagingServiceMembersInjector(SwarmMessagingService service) {}

    @Override
    public void inject(Object instance) {
      // No requireNonNull guards this path. A null instance gets past the cast and only fails with
      // NullPointerException at the first field write.
      SwarmMessagingService service = (SwarmMessagingService) instance;
      // workManagerProvider is read before analyticsProvider. If the first read throws, neither
      // field is set; if only the second throws, workManager is already assigned and
      // analyticsHelper is left unchanged.
      service.workManager = CarrierComponent.this.workManagerProvider.get();
      service.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
    }
  }

  /**
   * CarrierLoginActivitySubcomponentFactory creates one of these for each CarrierLoginActivity it
   * is given. Its injectors are inner classes of this inner class, so each one reaches the outer
   * CarrierComponent's providers through the CarrierLoginComponent that created it.
   */
  public final class CarrierLoginComponent implements AndroidInjector {
    /**
     * Field initializers run in declaration order before the empty constructor body, and each one
     * passes this. Each provider therefore receives the component while it is still being built,
     * and at that moment every field declared after it is still null.
     */
    public Provider<Object> sectionFragmentInjectorFactoryProvider =
        new SectionFragmentInjectorFactoryProvider(this);
    public Provider<Object> profileFragmentInjectorFactoryProvider =
        new ProfileFragmentInjectorFactoryProvider(this);
    public Provider<Object> metricsFragmentInjectorFactoryProvider =
        new MetricsFragmentInjectorFactoryProvider(this);
    public Provider<Object> cancelDeliveryDialogInjectorFactoryProvider =
        new CancelDeliveryDialogInjectorFactoryProvider(this);
    public Provider<Object> carrierListFragmentInjectorFactoryProvider =
        new CarrierListFragmentInjectorFactoryProvider(this);
    public Provider<Object> contactCustomerDialogInjectorFactoryProvider =
        new ContactCustomerDialogInjectorFactoryProvider(this);
    public Provider<Object> currentDeliveryFragmentInjectorFactoryProvider =
        new CurrentDeliveryFragmentInjectorFactoryProvider(this);
    public Provider<Object> deliveryDetailFragmentInjectorFactoryProvider =
        new DeliveryDetailFragmentInjectorFactoryProvider(this);
    public Provider<Object> deliveryFilterSheetInjectorFactoryProvider =
        new DeliveryFilterSheetInjectorFactoryProvider(this);
    public Provider<Object> deliveryFiltersDialogInjectorFactoryProvider =
        new DeliveryFiltersDialogInjectorFactoryProvider(this);
    public Provider<Object> deliveryRejectionDialogInjectorFactoryProvider =
        new DeliveryRejectionDialogInjectorFactoryProvider(this);

    /**
     * The activity is not stored. What the component injects comes only from CarrierComponent's
     * provider fields.
     */
    public CarrierLoginComponent(CarrierLoginActivity activity, ConstructionMarker marker) {}

    /**
     * Writes analyticsHelper first, then viewModelFactory. The fragment passed at construction is
     * not stored, so inject acts only on the instance it receives.
     */
    public final class SectionFragmentInjector implements AndroidInjector {
      public SectionFragmentInjector(HomeActivity.SectionFragment fragment) {}

      @Override
      public void inject(Object instance) {
        HomeActivity.SectionFragment fragment = (HomeActivity.SectionFragment) instance;
        fragment.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
        fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Because this factory and SectionFragmentInjector are both inner classes of
     * CarrierLoginComponent, the injector built below is bound to the same CarrierLoginComponent
     * that owns this factory.
     */
    public final class SectionFragmentInjectorFactory implements AndroidInjector.Factory {
      public SectionFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        // Only a HomeActivity.SectionFragment passes this cast; an object of any other class fails
        // here with ClassCastException before the null check runs.
        HomeActivity.SectionFragment fragment = (HomeActivity.SectionFragment) instance;
        Objects.requireNonNull(fragment);
        return new SectionFragmentInjector(fragment);
      }
    }

    /**
     * Sets only viewModelFactory. Because the provider is read on each call, replacing
     * CarrierComponent.viewModelFactoryProvider later changes what later injections receive, but
     * not fragments that were already injected.
     */
    public final class ProfileFragmentInjector implements AndroidInjector {
      public ProfileFragmentInjector(ProfileFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((ProfileFragment) instance).viewModelFactory =
            CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Each call returns a new injector object, so two calls for the same fragment yield two
     * distinct injectors that behave the same way.
     */
    public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {
      public ProfileFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ProfileFragment fragment = (ProfileFragment) instance;
        Objects.requireNonNull(fragment);
        return new ProfileFragmentInjector(fragment);
      }
    }

    /**
     * The order here is viewModelFactory, then analyticsHelper, which is the reverse of
     * SectionFragmentInjector. If analyticsProvider is null, the fragment keeps its newly set
     * viewModelFactory and analyticsHelper stays unset when the exception is thrown.
     */
    public final class MetricsFragmentInjector implements AndroidInjector {
      public MetricsFragmentInjector(MetricsFragment fragment) {}

      @Override
      public void inject(Object instance) {
        MetricsFragment fragment = (MetricsFragment) instance;
        fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        fragment.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Null and wrong-type arguments fail here, at creation, so MetricsFragmentInjector.inject only
     * ever receives fragments that have already passed this check through this path.
     */
    public final class MetricsFragmentInjectorFactory implements AndroidInjector.Factory {
      public MetricsFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        MetricsFragment fragment = (MetricsFragment) instance;
        Objects.requireNonNull(fragment);
        return new MetricsFragmentInjector(fragment);
      }
    }

    /**
     * Injects only the view-model factory. The dialog gets no analyticsHelper from this component.
     */
    public final class CancelDeliveryDialogInjector implements AndroidInjector {
      public CancelDeliveryDialogInjector(CancelDeliveryDialog dialog) {}

      @Override
      public void inject(Object instance) {
        ((CancelDeliveryDialog) instance).viewModelFactory =
            CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * A new CancelDeliveryDialogInjector is created for each call, tied to this factory's
     * CarrierLoginComponent.
     */
    public final class CancelDeliveryDialogInjectorFactory implements AndroidInjector.Factory {
      public CancelDeliveryDialogInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        CancelDeliveryDialog dialog = (CancelDeliveryDialog) instance;
        Objects.requireNonNull(dialog);
        return new CancelDeliveryDialogInjector(dialog);
      }
    }

    /**
     * Sets viewModelFactory only. If a CarrierListFragment is passed in, the cast succeeds and the
     * field is written in one step.
     */
    public final class CarrierListFragmentInjector implements AndroidInjector {
      public CarrierListFragmentInjector(CarrierListFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((CarrierListFragment) instance).viewModelFactory =
            CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Rejects null through requireNonNull before building the injector, so the later cast in
     * inject is not reached with a null taken from here.
     */
    public final class CarrierListFragmentInjectorFactory implements AndroidInjector.Factory {
      public CarrierListFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        CarrierListFragment fragment = (CarrierListFragment) instance;
        Objects.requireNonNull(fragment);
        return new CarrierListFragmentInjector(fragment);
      }
    }

    /**
     * Unlike most injectors in this component, this one sets only analyticsHelper and reads no
     * view-model factory provider.
     */
    public final class ContactCustomerDialogInjector implements AndroidInjector {
      public ContactCustomerDialogInjector(ContactCustomerDialog dialog) {}

      @Override
      public void inject(Object instance) {
        ((ContactCustomerDialog) instance).analyticsHelper =
            CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * ContactCustomerDialog comes from a different package than the other dialogs, but its factory
     * follows the same cast, null check and construct sequence.
     */
    public final class ContactCustomerDialogInjectorFactory implements AndroidInjector.Factory {
      public ContactCustomerDialogInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ContactCustomerDialog dialog = (ContactCustomerDialog) instance;
        Objects.requireNonNull(dialog);
        return new ContactCustomerDialogInjector(dialog);
      }
    }

    /**
     * analyticsHelper is written before viewModelFactory, so a null viewModelFactoryProvider
     * leaves the fragment with analytics set and the factory unset.
     */
    public final class CurrentDeliveryFragmentInjector implements AndroidInjector {
      public CurrentDeliveryFragmentInjector(CurrentDeliveryFragment fragment) {}

      @Override
      public void inject(Object instance) {
        CurrentDeliveryFragment fragment = (CurrentDeliveryFragment) instance;
        fragment.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
        fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Creates one injector per call and keeps nothing between calls.
     */
    public final class CurrentDeliveryFragmentInjectorFactory implements AndroidInjector.Factory {
      public CurrentDeliveryFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        CurrentDeliveryFragment fragment = (CurrentDeliveryFragment) instance;
        Objects.requireNonNull(fragment);
        return new CurrentDeliveryFragmentInjector(fragment);
      }
    }

    /**
     * Writes viewModelFactory only. A single provider read per inject call means each injected
     * fragment gets whatever that provider returns at that moment.
     */
    public final class DeliveryDetailFragmentInjector implements AndroidInjector {
      public DeliveryDetailFragmentInjector(DeliveryDetailFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((DeliveryDetailFragment) instance).viewModelFactory =
            CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * The cast to DeliveryDetailFragment is the only type check; requireNonNull adds the null
     * check.
     */
    public final class DeliveryDetailFragmentInjectorFactory implements AndroidInjector.Factory {
      public DeliveryDetailFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        DeliveryDetailFragment fragment = (DeliveryDetailFragment) instance;
        Objects.requireNonNull(fragment);
        return new DeliveryDetailFragmentInjector(fragment);
      }
    }

    /**
     * Sets viewModelFactory only on the filter sheet.
     */
    public final class DeliveryFilterSheetInjector implements AndroidInjector {
      public DeliveryFilterSheetInjector(DeliveryFilterSheet sheet) {}

      @Override
      public void inject(Object instance) {
        ((DeliveryFilterSheet) instance).viewModelFactory =
            CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Rejects a null sheet before creating the injector.
     */
    public final class DeliveryFilterSheetInjectorFactory implements AndroidInjector.Factory {
      public DeliveryFilterSheetInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        DeliveryFilterSheet sheet = (DeliveryFilterSheet) instance;
        Objects.requireNonNull(sheet);
        return new DeliveryFilterSheetInjector(sheet);
      }
    }

    /**
     * Sets viewModelFactory only. This dialog type is separate from DeliveryFilterSheet and has
     * its own injector, even though the two inject the same field.
     */
    public final class DeliveryFiltersDialogInjector implements AndroidInjector {
      public DeliveryFiltersDialogInjector(DeliveryFiltersDialog dialog) {}

      @Override
      public void inject(Object instance) {
        ((DeliveryFiltersDialog) instance).viewModelFactory =
            CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Same factory shape as the others; a different target class is the only difference.
     */
    public final class DeliveryFiltersDialogInjectorFactory implements AndroidInjector.Factory {
      public DeliveryFiltersDialogInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        DeliveryFiltersDialog dialog = (DeliveryFiltersDialog) instance;
        Objects.requireNonNull(dialog);
        return new DeliveryFiltersDialogInjector(dialog);
      }
    }

    /**
     * Sets viewModelFactory only.
     */
    public final class DeliveryRejectionDialogInjector implements AndroidInjector {
      public DeliveryRejectionDialogInjector(DeliveryRejectionDialog dialog) {}

      @Override
      public void inject(Object instance) {
        ((DeliveryRejectionDialog) instance).viewModelFactory =
            CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Casts and null-checks the rejection dialog, then returns a fresh injector.
     */
    public final class DeliveryRejectionDialogInjectorFactory implements AndroidInjector.Factory {
      public DeliveryRejectionDialogInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        DeliveryRejectionDialog dialog = (DeliveryRejectionDialog) instance;
        Objects.requireNonNull(dialog);
        return new DeliveryRejectionDialogInjector(dialog);
      }
    }

    /**
     * Writes viewModelFactory and then analyticsHelper. No provider field in CarrierLoginComponent
     * constructs this injector's factory; the factory is instantiated directly through a
     * CarrierLoginComponent instance.
     */
    public final class LinkWabiPayFragmentInjector implements AndroidInjector {
      public LinkWabiPayFragmentInjector(LinkWabiPayFragment fragment) {}

      @Override
      public void inject(Object instance) {
        LinkWabiPayFragment fragment = (LinkWabiPayFragment) instance;
        fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        fragment.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Each call creates a new LinkWabiPayFragmentInjector bound to this factory's enclosing
     * component.
     */
    public final class LinkWabiPayFragmentInjectorFactory implements AndroidInjector.Factory {
      public LinkWabiPayFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        LinkWabiPayFragment fragment = (LinkWabiPayFragment) instance;
        Objects.requireNonNull(fragment);
        return new LinkWabiPayFragmentInjector(fragment);
      }
    }

    /**
     * Sets viewModelFactory only on the stock fragment.
     */
    public final class ManageStockFragmentInjector implements AndroidInjector {
      public ManageStockFragmentInjector(ManageStockFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((ManageStockFragment) instance).viewModelFactory =
            CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * The cast rejects other fragment types with ClassCastException; requireNonNull rejects null
     * with NullPointerException.
     */
    public final class ManageStockFragmentInjectorFactory implements AndroidInjector.Factory {
      public ManageStockFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ManageStockFragment fragment = (ManageStockFragment) instance;
        Objects.requireNonNull(fragment);
        return new ManageStockFragmentInjector(fragment);
      }
    }

    /**
     * Writes viewModelFactory and then analyticsHelper, the same two fields and order as
     * MetricsFragmentInjector.
     */
    public final class MyDeliveriesFragmentInjector implements AndroidInjector {
      public MyDeliveriesFragmentInjector(MyDeliveriesFragment fragment) {}

      @Override
      public void inject(Object instance) {
        MyDeliveriesFragment fragment = (MyDeliveriesFragment) instance;
        fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        fragment.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Returns a new MyDeliveriesFragmentInjector for every call.
     */
    public final class MyDeliveriesFragmentInjectorFactory implements AndroidInjector.Factory {
      public MyDeliveriesFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        MyDeliveriesFragment fragment = (MyDeliveriesFragment) instance;
        Objects.requireNonNull(fragment);
        return new MyDeliveriesFragmentInjector(fragment);
      }
    }

    /**
     * Writes viewModelFactory and then analyticsHelper on the receipt screen.
     */
    public final class ReceiptScreenInjector implements AndroidInjector {
      public ReceiptScreenInjector(ReceiptScreen screen) {}

      @Override
      public void inject(Object instance) {
        ReceiptScreen screen = (ReceiptScreen) instance;
        screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        screen.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Applies the same cast and null check before construction.
     */
    public final class ReceiptScreenInjectorFactory implements AndroidInjector.Factory {
      public ReceiptScreenInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ReceiptScreen screen = (ReceiptScreen) instance;
        Objects.requireNonNull(screen);
        return new ReceiptScreenInjector(screen);
      }
    }

    /**
     * Writes viewModelFactory and then analyticsHelper on the scanner screen.
     */
    public final class ScannerScreenInjector implements AndroidInjector {
      public ScannerScreenInjector(ScannerScreen screen) {}

      @Override
      public void inject(Object instance) {
        ScannerScreen screen = (ScannerScreen) instance;
        screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        screen.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Creates a new ScannerScreenInjector each time it is called.
     */
    public final class ScannerScreenInjectorFactory implements AndroidInjector.Factory {
      public ScannerScreenInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ScannerScreen screen = (ScannerScreen) instance;
        Objects.requireNonNull(screen);
        return new ScannerScreenInjector(screen);
      }
    }

    /**
     * This is the only injector in this class that fills a countryDetector field.
     */
    public final class SignatureScreenInjector implements AndroidInjector {
      public SignatureScreenInjector(SignatureScreen screen) {}

      @Override
      public void inject(Object instance) {
        SignatureScreen screen = (SignatureScreen) instance;
        screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        screen.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
        // countryDetector comes from the static CarrierComponent.createClient, which receives the
        // outer component, not from a provider field. It is assigned last, so it is set only if
        // both provider reads above succeed, and reassigning provider fields does not change how
        // it is obtained.
        screen.countryDetector = CarrierComponent.createClient(CarrierComponent.this);
      }
    }

    /**
     * Rejects a null screen before building the injector.
     */
    public final class SignatureScreenInjectorFactory implements AndroidInjector.Factory {
      public SignatureScreenInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        SignatureScreen screen = (SignatureScreen) instance;
        Objects.requireNonNull(screen);
        return new SignatureScreenInjector(screen);
      }
    }

    /**
     * Sets only analyticsHelper on the stock filter dialog; no view-model factory provider is
     * read.
     */
    public final class StockFilterDialogInjector implements AndroidInjector {
      public StockFilterDialogInjector(StockFilterDialog dialog) {}

      @Override
      public void inject(Object instance) {
        ((StockFilterDialog) instance).analyticsHelper =
            CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Returns a fresh StockFilterDialogInjector bound to this CarrierLoginComponent.
     */
    public final class StockFilterDialogInjectorFactory implements AndroidInjector.Factory {
      public StockFilterDialogInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        StockFilterDialog dialog = (StockFilterDialog) instance;
        Objects.requireNonNull(dialog);
        return new StockFilterDialogInjector(dialog);
      }
    }

    /**
     * Sets only analyticsHelper, like StockFilterDialogInjector and ContactCustomerDialogInjector.
     */
    public final class TimeRangeSelectorDialogInjector implements AndroidInjector {
      public TimeRangeSelectorDialogInjector(TimeRangeSelectorDialog dialog) {}

      @Override
      public void inject(Object instance) {
        ((TimeRangeSelectorDialog) instance).analyticsHelper =
            CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * The implements clause is split across two lines; apart from that it matches the other
     * factories.
     */
    public final class TimeRangeSelectorDialogInjectorFactory
        implements AndroidInjector.Factory {
      public TimeRangeSelectorDialogInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        TimeRangeSelectorDialog dialog = (TimeRangeSelectorDialog) instance;
        Objects.requireNonNull(dialog);
        return new TimeRangeSelectorDialogInjector(dialog);
      }
    }

    /**
     * Writes viewModelFactory and then analyticsHelper on the carrier list screen.
     */
    public final class CarrierListScreenInjector implements AndroidInjector {
      public CarrierListScreenInjector(CarrierListScreen screen) {}

      @Override
      public void inject(Object instance) {
        CarrierListScreen screen = (CarrierListScreen) instance;
        screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        screen.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * A null or wrongly typed screen fails here, so no injector is created for it.
     */
    public final class CarrierListScreenInjectorFactory implements AndroidInjector.Factory {
      public CarrierListScreenInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        CarrierListScreen screen = (CarrierListScreen) instance;
        Objects.requireNonNull(screen);
        return new CarrierListScreenInjector(screen);
      }
    }

    /**
     * Sets only viewModelFactory on the checklist screen.
     */
    public final class ChecklistScreenInjector implements AndroidInjector {
      public ChecklistScreenInjector(ChecklistScreen screen) {}

      @Override
      public void inject(Object instance) {
        ((ChecklistScreen) instance).viewModelFactory =
            CarrierComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Returns a new ChecklistScreenInjector per call.
     */
    public final class ChecklistScreenInjectorFactory implements AndroidInjector.Factory {
      public ChecklistScreenInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ChecklistScreen screen = (ChecklistScreen) instance;
        Objects.requireNonNull(screen);
        return new ChecklistScreenInjector(screen);
      }
    }

    /**
     * Writes viewModelFactory and then analyticsHelper on the contact screen.
     */
    public final class ContactScreenInjector implements AndroidInjector {
      public ContactScreenInjector(ContactScreen screen) {}

      @Override
      public void inject(Object instance) {
        ContactScreen screen = (ContactScreen) instance;
        screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        screen.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Applies the same cast and null check before construction.
     */
    public final class ContactScreenInjectorFactory implements AndroidInjector.Factory {
      public ContactScreenInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ContactScreen screen = (ContactScreen) instance;
        Objects.requireNonNull(screen);
        return new ContactScreenInjector(screen);
      }
    }

    /**
     * Writes viewModelFactory and then analyticsHelper.
     */
    public final class HomeFragmentInjector implements AndroidInjector {
      public HomeFragmentInjector(HomeFragment fragment) {}

      @Override
      public void inject(Object instance) {
        HomeFragment fragment = (HomeFragment) instance;
        fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        fragment.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Returns a new HomeFragmentInjector for each fragment passed in.
     */
    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
      public HomeFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        HomeFragment fragment = (HomeFragment) instance;
        Objects.requireNonNull(fragment);
        return new HomeFragmentInjector(fragment);
      }
    }

    /**
     * ValidatePhoneFragment lives in a separate package, but it is injected from the same outer
     * providers, viewModelFactory first and then analyticsHelper.
     */
    public final class ValidatePhoneFragmentInjector implements AndroidInjector {
      public ValidatePhoneFragmentInjector(ValidatePhoneFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ValidatePhoneFragment fragment = (ValidatePhoneFragment) instance;
        fragment.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        fragment.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Rejects null before building the injector.
     */
    public final class ValidatePhoneFragmentInjectorFactory implements AndroidInjector.Factory {
      public ValidatePhoneFragmentInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ValidatePhoneFragment fragment = (ValidatePhoneFragment) instance;
        Objects.requireNonNull(fragment);
        return new ValidatePhoneFragmentInjector(fragment);
      }
    }

    /**
     * Sets three fields. workManager comes first and is read from the same outer
     * workManagerProvider as the messaging service, so a failure there leaves all three fields
     * unset.
     */
    public final class DriverScreenInjector implements AndroidInjector {
      public DriverScreenInjector(DriverScreen screen) {}

      @Override
      public void inject(Object instance) {
        DriverScreen screen = (DriverScreen) instance;
        screen.workManager = CarrierComponent.this.workManagerProvider.get();
        screen.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        screen.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Returns a new DriverScreenInjector per call.
     */
    public final class DriverScreenInjectorFactory implements AndroidInjector.Factory {
      public DriverScreenInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        DriverScreen screen = (DriverScreen) instance;
        Objects.requireNonNull(screen);
        return new DriverScreenInjector(screen);
      }
    }

    /**
     * Writes viewModelFactory and then analyticsHelper on the resend dialog.
     */
    public final class ResendPhoneDialogInjector implements AndroidInjector {
      public ResendPhoneDialogInjector(ResendPhoneDialog dialog) {}

      @Override
      public void inject(Object instance) {
        ResendPhoneDialog dialog = (ResendPhoneDialog) instance;
        dialog.viewModelFactory = CarrierComponent.this.viewModelFactoryProvider.get();
        dialog.analyticsHelper = CarrierComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Uses the same cast and null check as the other factories in this component.
     */
    public final class ResendPhoneDialogInjectorFactory implements AndroidInjector.Factory {
      public ResendPhoneDialogInjectorFactory(ConstructionMarker marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ResendPhoneDialog dialog = (ResendPhoneDialog) instance;
        Objects.requireNonNull(dialog);
        return new ResendPhoneDialogInjector(dialog);
      }
    }
  }

  /**
   * Every call builds a fresh CarrierLoginComponent, and therefore a fresh set of its provider
   * fields. Nothing is cached between calls, so two login activities get separate components.
   */
  public final class CarrierLoginActivitySubcomponentFactory implements AndroidInjector.Factory {
    public CarrierLoginActivitySubcomponentFactory(ConstructionMarker marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      CarrierLoginActivity activity = (CarrierLoginActivity) instance;
      Objects.requireNonNull(activity);
      return new CarrierLoginComponent(activity, null);
    }
  }

  /**
   * Each instance builds its own set of view-model providers during construction, one object per
   * field, each given this subcomponent while it is still being initialized.
   */
  public final class CarrierHomeSubcomponent implements AndroidInjector {
    /**
     * Initializers run top to bottom before the empty constructor body. A provider constructed
     * here sees fields declared below it as still null.
     */
    public Provider<Object> accountRecoveryViewModelProvider =
        new AccountRecoveryViewModelProvider(this);
    public Provider<Object> contactViewModelProvider = new ContactViewModelProvider(this);
    public Provider<Object> mainViewModelProvider = new MainViewModelProvider(this);
    public Provider<Object> homeViewModelProvider = new HomeViewModelProvider(this);
    public Provider<Object> metricsViewModelProvider = new MetricsViewModelProvider(this);
    public Provider<Object> boxManagerViewModelProvider = new BoxManagerViewModelProvider(this);
    public Provider<Object> setLanguageViewModelProvider = new SetLanguageViewModelProvider(this);
    public Provider<Object> addCarrierViewModelProvider = new AddCarrierViewModelProvider(this);
    public Provider<Object> truckAlarmViewModelProvider = new TruckAlarmViewModelProvider(this);
    public Provider<Object> earningsViewModelProvider = new EarningsViewModelProvider(this);
    public Provider<Object> deliveryDetailViewModelProvider =
        new DeliveryDetailViewModelProvider(this);
    public Provider<Object> boxHistoryViewModelProvider = new BoxHistoryViewModelProvider(this);
    public Provider<Object> createHomeViewModelProvider = new CreateHomeViewModelProvider(this);
    public Provider<Object> deliveryRejectionViewModelProvider =
        new DeliveryRejectionViewModelProvider(this);
    public Provider<Object> performChecklistViewModelProvider =
        new PerformChecklistViewModelProvider(this);
    public Provider<Object> faqViewModelProvider = new FaqViewModelProvider(this);
    public Provider<Object> changeTruckViewModelProvider = new ChangeTruckViewModelProvider(this);
    public Provider<Object> timeRangeViewModelProvider = new TimeRangeViewModelProvider(this);
    public Provider<Object> linkWabiPayViewModelProvider = new LinkWabiPayViewModelProvider(this);
    public Provider<Object> currentDeliveryViewModelProvider =
        new CurrentDeliveryViewModelProvider(this);
    public Provider<Object> manageStockViewModelProvider = new ManageStockViewModelProvider(this);
    public Provider<Object> searchDeliveriesViewModelProvider =
        new SearchDeliveriesViewModelProvider(this);
    public Provider<Object> signatureScreenViewModelProvider =
        new SignatureScreenViewModelProvider(this);
    public Provider<Object> stockFilterViewModelProvider = new StockFilterViewModelProvider(this);
    public Provider<Object> receiptScreenViewModelProvider =
        new ReceiptScreenViewModelProvider(this);
    public Provider<Object> deliveryToDepotViewModelProvider =
        new DeliveryToDepotViewModelProvider(this);
    public Provider<Object> deliveryViewModelProvider = new DeliveryViewModelProvider(this);
    public Provider<Object> selectTruckViewModelProvider = new SelectTruckViewModelProvider(this);
    public Provider<Object> driverSelectionViewModelProvider =
        new DriverSelectionViewModelProvider(this);
    public Provider<Object> outstandingLoadsViewModelProvider =
        new OutstandingLoadsViewModelProvider(this);
    public Provider<Object> myDeliveriesViewModelProvider =
        new MyDeliveriesViewModelProvider(this);
    public Provider<Object> ongoingDeliveryViewModelProvider =
        new OngoingDeliveryViewModelProvider(this);
    public Provider<Object> progressBarViewModelProvider = new ProgressBarViewModelProvider(this);
    public Provider<Object> pickTimeViewModelProvider = new PickTimeViewModelProvider(this);

    /**
     * The HomeActivity and marker arguments are not stored; the subcomponent's state is only the
     * provider fields above.
     */
    public CarrierHomeSubcomponent(HomeActivity activity, ConstructionMarker marker) {}
  }
}
