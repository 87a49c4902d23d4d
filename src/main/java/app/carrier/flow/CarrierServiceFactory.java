/*
 * Supplies a new CarrierSources on each get() call, built from a SwarmCarrierDb and a
 * CarrierDataSource fetched from their providers at that moment rather than when the factory is
 * built.
 */
package app.carrier.flow;

import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb;
import javax.inject.Provider;

public final class CarrierServiceFactory implements Provider {
    public final Provider<SwarmCarrierDb> dbProvider;
    public final Provider<CarrierDataSource> serviceProvider;

    public CarrierServiceFactory(Provider<SwarmCarrierDb> dbProvider, Provider<CarrierDataSource> serviceProvider) {
        this.dbProvider = dbProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        // The database goes first and the data source second, matching the CarrierSources
        // constructor.
        return new CarrierSources(dbProvider.get(), serviceProvider.get());
    }
}
