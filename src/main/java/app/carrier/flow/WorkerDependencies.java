/*
 * Holds the Context and CarrierRepository providers that PendingDeliveriesWorkerFactory reads on
 * each worker creation. The holder only stores them.
 */
package app.carrier.flow;

import android.content.Context;
import javax.inject.Provider;

public final class WorkerDependencies {
    public final Provider<Context> contextProvider;
    public final Provider<CarrierRepository> repoProvider;

    public WorkerDependencies(Provider<Context> contextProvider, Provider<CarrierRepository> repoProvider) {
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
    }
}
