/*
 * Background job that, on the IO dispatcher, fetches the carrier and replaces the stored ongoing
 * deliveries with the ones in the response.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.repos

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.carrier.flow.CarrierRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnGoingDeliveriesUpdaterWorker(
    params: WorkerParameters,
    appContext: Context,
    private val repository: CarrierRepository
        ) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
            // If the response has no data or no ongoing deliveries, the stored rows are left
            // untouched; the job reports success either way.
            repository.dataSource.fetchCarrier(0).data?.let { response ->
                response.ongoingDeliveries?.let { deliveries ->
                    repository.db.deliveryDao().deleteOnGoingDeliveries()
                    repository.db.deliveryDao().saveOnGoingDeliveries(deliveries.elements)
                }
            }
            Result.success()
        }

    interface Factory {
        fun create(params: WorkerParameters): OnGoingDeliveriesUpdaterWorker
    }
}
