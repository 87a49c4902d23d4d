/*
 * Creates OnGoingDeliveriesUpdaterWorker instances through the worker's Factory interface. The
 * WorkerParameters are passed through unchanged, and a Context and CarrierRepository come from the
 * OnGoingWorkerDependencies holder.
 */
package app.carrier.flow;

import androidx.work.WorkerParameters;

import com.calsalia.cocacolaswarm.carrier.carrier.repos.OnGoingDeliveriesUpdaterWorker;

public final class OnGoingDeliveriesWorkerFactory implements OnGoingDeliveriesUpdaterWorker.Factory {
    public final OnGoingWorkerDependencies workerDeps;

    public OnGoingDeliveriesWorkerFactory(OnGoingWorkerDependencies workerDeps) {
        this.workerDeps = workerDeps;
    }

    @Override
    public OnGoingDeliveriesUpdaterWorker create(WorkerParameters params) {
        // Both providers are queried on every create call, so each worker gets whatever they yield
        // at that moment.
        return new OnGoingDeliveriesUpdaterWorker(
                params,
                workerDeps.contextProvider.get(),
                workerDeps.repoProvider.get()
        );
    }
}
