package app.carrier.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.calsalia.cocacolaswarm.carrier.carrier.repos.OnGoingDeliveriesUpdaterWorker
import com.calsalia.cocacolaswarm.carrier.carrier.repos.PendingDeliveriesUpdaterWorker
import com.calsalia.cocacolaswarm.carrier.push.InstanceIDSubscriberWorker
import com.calsalia.cocacolaswarm.carrier.worker.RegisterAppBoyWorker

/**
 * Esta clase (implementación de WorkerFactory) permite que la instanciación de workers pueda ser inyectada
 * además de estar unificada en un único lugar.
 */
class CarrierWorkerFactory(
    private val instanceIDSubscriberWorkerFactory: InstanceIDSubscriberWorker.Factory,
    private val onGoingDeliveriesUpdaterWorkerFactory: OnGoingDeliveriesUpdaterWorker.Factory,
    private val pendingDeliveriesUpdaterWorkerFactory: PendingDeliveriesUpdaterWorker.Factory,
    private val registerAppBoyWorkerFactory: RegisterAppBoyWorker.Factory
) : WorkerFactory() {

    /**
     * WorkManager matches by the fully qualified class name stored with enqueued work, so renaming
     * or moving a worker breaks work already queued. Returning null lets WorkManager fall
     * back to its default factory for any worker class not listed here.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        return when (workerClassName) {
            // appContext is not passed on; each factory receives only the worker parameters.
            InstanceIDSubscriberWorker::class.java.name -> instanceIDSubscriberWorkerFactory.create(workerParameters)
            OnGoingDeliveriesUpdaterWorker::class.java.name -> onGoingDeliveriesUpdaterWorkerFactory.create(workerParameters)
            PendingDeliveriesUpdaterWorker::class.java.name -> pendingDeliveriesUpdaterWorkerFactory.create(workerParameters)
            RegisterAppBoyWorker::class.java.name -> registerAppBoyWorkerFactory.create(workerParameters)
            else -> null
        }
    }

}
