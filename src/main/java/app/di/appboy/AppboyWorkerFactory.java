package app.di.appboy;

import androidx.work.WorkerParameters;

import com.calsalia.cocacolaswarm.carrier.worker.RegisterAppBoyWorker;

public final class AppboyWorkerFactory implements RegisterAppBoyWorker.Factory {
    public final AppboyDependencies dependencies;

    public AppboyWorkerFactory(AppboyDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public RegisterAppBoyWorker create(WorkerParameters parameters) {
        AppboyDependencies d = dependencies;
        // Sources are read per create call, not at construction. Argument order follows the
        // RegisterAppBoyWorker constructor, with ValneRex last.
        return new RegisterAppBoyWorker(parameters, d.contextProvider.get(), d.preferencesProvider.get(), d.dataProvider.get(), d.analyticsProvider.get(), d.repositoryProvider.get());
    }
}
