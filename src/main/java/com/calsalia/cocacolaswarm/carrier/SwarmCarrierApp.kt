/*
 * Application that builds the carrier dependency graph at startup and wires it into Android by
 * hand. onCreate creates the component, builds the dispatching injector from a fixed
 * class-to-provider map, builds the worker factory, registers lifecycle callbacks and initializes
 * WorkManager last. WorkManager comes last because the worker factory must exist before
 * WorkManager receives it.
 */
package com.calsalia.cocacolaswarm.carrier

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.carrier.di.ActivityInjectionCallbacks
import app.carrier.di.CarrierWorkerFactory
import app.carrier.di.CarrierComponent
import app.carrier.di.InjectionConstants
import com.appboy.AppboyLifecycleCallbackListener
import com.calsalia.cocacolaswarm.carrier.carrier.ui.AddCarrierActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.MyDeliveryDetailActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.ScheduleActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.UpdateCarrierActivity
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity
import com.calsalia.cocacolaswarm.carrier.push.SwarmMessagingService
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import java.util.Collections
import javax.inject.Inject

class SwarmCarrierApp : Application(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workerFactory: CarrierWorkerFactory

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    val resumedActivities: MutableSet<String> = mutableSetOf()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        val injector = CarrierComponent.factory()
            .create(InjectionConstants(), this)

        // DispatchingAndroidInjector looks up the class of the object being injected in this map,
        // and a class with no entry here cannot be injected. The second map, keyed by class name,
        // is empty, so only these ten classes are supported. unmodifiableMap stops the map from
        // being changed later.
        this.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
            Collections.unmodifiableMap(linkedMapOf(
                SwarmMessagingService::class.java to
                        injector.instanceProvider,
                MainActivity::class.java to
                        injector.mainActivityFactory,
                HomeActivity::class.java to
                        injector.eventsProvider,
                CarrierLoginActivity::class.java to
                        injector.carrierLoginActivityFactory,
                NoStoreActivity::class.java to
                        injector.analyticsProvider2,
                IncomingDeliveryActivity::class.java to
                        injector.incomingDeliveryActivityFactory,
                UpdateCarrierActivity::class.java to
                        injector.schedulerProvider,
                AddCarrierActivity::class.java to
                        injector.addCarrierActivityFactory,
                ScheduleActivity::class.java to
                        injector.clockProvider,
                MyDeliveryDetailActivity::class.java to
                        injector.myDeliveryDetailInjectorProvider
            )),
            Collections.emptyMap()
        )


        // Each provider is resolved once here, and the four resulting objects are passed to
        // CarrierWorkerFactory for all later worker creation.
        workerFactory = CarrierWorkerFactory(
            injector.workerFactoryProvider.get(),
            injector.onGoingWorkerFactoryProvider.get(),
            injector.pendingWorkerFactoryProvider.get(),
            injector.registerAppBoyWorkerFactoryProvider.get())


        registerActivityLifecycleCallbacks(ActivityInjectionCallbacks(this))

        registerActivityLifecycleCallbacks(
            AppboyLifecycleCallbackListener(true, true, Collections.emptySet(), Collections.emptySet()))

        // WorkManager.initialize may run only once per process. The configuration sends worker
        // creation through CarrierWorkerFactory. This is needed because workers such as
        // OnGoingDeliveriesUpdaterWorker take a CarrierRepository in their constructor, which
        // WorkManager's default reflective factory could not supply.
        WorkManager.initialize(this, Configuration.Builder().setWorkerFactory(workerFactory).build())
    }
}
