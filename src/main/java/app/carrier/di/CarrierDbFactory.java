/*
 * Opens the Room database named swarm_carrier for SwarmCarrierDb on each get call, using the
 * application as its context.
 */
package app.carrier.di;

import androidx.room.Room;
import com.calsalia.cocacolaswarm.carrier.SwarmCarrierApp;
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb;
import javax.inject.Provider;

public final class CarrierDbFactory implements Provider {
  public final InjectionConstants module;

  public final Provider<SwarmCarrierApp> appProvider;

  public CarrierDbFactory(InjectionConstants module, Provider<SwarmCarrierApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Object get() {
    SwarmCarrierApp app = appProvider.get();
    // With destructive fallback, Room drops and recreates the tables when no migration covers a
    // schema version change, so stored rows are lost.
    return Room.databaseBuilder(app, SwarmCarrierDb.class, "swarm_carrier")
        .fallbackToDestructiveMigration()
        .build();
  }
}
