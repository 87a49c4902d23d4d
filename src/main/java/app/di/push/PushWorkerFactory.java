/*
 * Creates one InstanceIDSubscriberWorker for each WorkerParameters. It pulls every dependency from
 * the shared PushWorkerDependencies at create time, so each worker gets whatever the providers
 * return for that call.
 */
package app.di.push;

import androidx.work.WorkerParameters;

import com.calsalia.cocacolaswarm.carrier.push.InstanceIDSubscriberWorker;

public final class PushWorkerFactory implements InstanceIDSubscriberWorker.Factory {
  public final PushWorkerDependencies dependencies;

  public PushWorkerFactory(PushWorkerDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public InstanceIDSubscriberWorker create(WorkerParameters parameters) {
    PushWorkerDependencies d = dependencies;
    // The order must match the worker constructor: parameters, Context, ValneRex, preferences,
    // remote source, then tracker.
    return new InstanceIDSubscriberWorker(parameters, d.contextProvider.get(), d.repositoryProvider.get(), d.preferencesProvider.get(), d.dataProvider.get(), d.analyticsProvider.get());
  }
}
