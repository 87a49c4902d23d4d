/*
 * Assembles a new UserAuthRepository on each get call from five providers: ValneRex,
 * SwarmCarrierDb, ValneRexLiveData, WorkManager and AuthRepository.
 */
package app.carrier.wiring;

import app.valnerex.ValneRexLiveData;
import app.timer.ValneRex;
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb;
import androidx.work.WorkManager;
import javax.inject.Provider;

public final class CarrierRepoFactory implements Provider {
  public final Provider<ValneRex> wsManagerProvider;

  public final Provider<SwarmCarrierDb> dbProvider;

  /**
   * Holds the ValneRexLiveData provider, whose value goes in as the third constructor argument.
   */
  public final Provider<ValneRexLiveData> apiClientProvider;

  /**
   * Holds the WorkManager provider, whose value goes in fourth.
   */
  public final Provider<WorkManager> settingsProvider;

  /**
   * Holds the AuthRepository provider, whose value goes in last.
   */
  public final Provider<AuthRepository> cacheRepoProvider;

  public CarrierRepoFactory(Provider<ValneRex> wsManagerProvider,
      Provider<SwarmCarrierDb> dbProvider, Provider<ValneRexLiveData> apiClientProvider,
      Provider<WorkManager> settingsProvider, Provider<AuthRepository> cacheRepoProvider) {
    this.wsManagerProvider = wsManagerProvider;
    this.dbProvider = dbProvider;
    this.apiClientProvider = apiClientProvider;
    this.settingsProvider = settingsProvider;
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public Object get() {
    // Java evaluates the five get calls left to right, so the providers are consulted in
    // constructor order on every call and no result is kept between calls.
    return new UserAuthRepository(wsManagerProvider.get(), dbProvider.get(), apiClientProvider.get(), settingsProvider.get(), cacheRepoProvider.get());
  }
}
