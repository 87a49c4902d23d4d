/*
 * Assembles a new DeliveryRepository on every get() from the delivery DAO of a SwarmCarrierDb, a
 * DeliveryRemoteSource and a WorkManager, all fetched from injected providers when get() runs. The
 * providers are queried in the order db, workManager, dataSource, which matters only if those
 * providers have side effects.
 */
package app.carrier.di;

import app.carrier.flow.DeliveryRemoteSource;
import app.carrier.flow.DeliveryRepository;
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb;
import com.calsalia.cocacolaswarm.carrier.db.dao.DeliveryDao;
import androidx.work.WorkManager;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeliveryRepositoryProvider implements Provider {
  public final InjectionConstants module;

  public final Provider<SwarmCarrierDb> dbProvider;

  public final Provider<WorkManager> workManagerProvider;

  public final Provider<DeliveryRemoteSource> dataSourceProvider;

  public DeliveryRepositoryProvider(InjectionConstants module,
      Provider<SwarmCarrierDb> dbProvider, Provider<WorkManager> workManagerProvider,
      Provider<DeliveryRemoteSource> dataSourceProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.workManagerProvider = workManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    SwarmCarrierDb db = dbProvider.get();
    WorkManager workManager = workManagerProvider.get();
    DeliveryRemoteSource dataSource = dataSourceProvider.get();
    // The DAO comes from whichever database instance dbProvider yields on this call; the
    // constructor takes dao, dataSource, workManager, an order different from the fetch order
    // above.
    DeliveryDao dao = db.deliveryDao();
    return new DeliveryRepository(dao, dataSource, workManager);
  }
}
