/*
 * Returns the process-wide WorkManager obtained through WorkManagerImpl.getInstance, using the
 * application supplied by appProvider as the context.
 */
package app.carrier.di;

import com.calsalia.cocacolaswarm.carrier.SwarmCarrierApp;
import androidx.work.impl.WorkManagerImpl;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WorkManagerProvider implements Provider {
  public final InjectionConstants module;

  public final Provider<SwarmCarrierApp> appProvider;

  public WorkManagerProvider(InjectionConstants module,
      Provider<SwarmCarrierApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Object get() {
    SwarmCarrierApp context = appProvider.get();
    // getInstance hands back a singleton, so every get() yields the same WorkManager regardless of
    // scoping.
    WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
    return workManager;
  }
}
