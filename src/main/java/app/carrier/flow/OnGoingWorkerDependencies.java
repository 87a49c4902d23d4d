/*
 * Holds the Context and CarrierRepository providers that OnGoingDeliveriesWorkerFactory reads
 * whenever it creates a worker. The holder itself resolves nothing.
 */
package app.carrier.flow;

import android.content.Context;
import javax.inject.Provider;

public final class OnGoingWorkerDependencies {
    public final Provider<Context> contextProvider;
    public final Provider<CarrierRepository> repoProvider;

    public OnGoingWorkerDependencies(Provider<Context> contextProvider, Provider<CarrierRepository> repoProvider) {
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
    }
}
