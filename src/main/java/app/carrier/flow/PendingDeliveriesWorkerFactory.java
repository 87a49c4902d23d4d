/*
 * Creates PendingDeliveriesUpdaterWorker instances through the worker's Factory interface. It
 * forwards the given WorkerParameters and takes a Context and CarrierRepository from the shared
 * WorkerDependencies holder.
 */
package app.carrier.flow;

import androidx.work.WorkerParameters;

import com.calsalia.cocacolaswarm.carrier.carrier.repos.PendingDeliveriesUpdaterWorker;

public final class PendingDeliveriesWorkerFactory implements PendingDeliveriesUpdaterWorker.Factory {
    public final WorkerDependencies dependencies;

    public PendingDeliveriesWorkerFactory(WorkerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PendingDeliveriesUpdaterWorker create(WorkerParameters params) {
        // The providers are read per create call rather than once, so nothing is resolved until a
        // worker is requested.
        return new PendingDeliveriesUpdaterWorker(
                params,
                dependencies.contextProvider.get(),
                dependencies.repoProvider.get()
        );
    }
}
