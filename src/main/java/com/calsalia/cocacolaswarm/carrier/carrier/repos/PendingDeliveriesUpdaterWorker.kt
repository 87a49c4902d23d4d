/*
 * Background job that, when a session token exists, fetches the pending deliveries for the
 * carrier's store on the IO dispatcher and saves them in one database transaction through
 * SaveDeliveriesTask.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.repos

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.carrier.flow.CarrierRepository
import app.carrier.flow.SaveDeliveriesTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingDeliveriesUpdaterWorker (
        params: WorkerParameters,
        appContext: Context,
        private val repository: CarrierRepository
        ) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A null token, response, data, pendingDeliveries or elements skips the fetch or the save.
        // Success is still returned in that case, so no retry is scheduled.
        repository.dataSource.getSessionToken()?.let { it ->
            repository.dataSource.fetchPendingDeliveries(0, it,
                    repository.carrierInfo.storeId)
                ?.data?.pendingDeliveries?.elements?.let { deliveries ->
                repository.db.runInTransaction(SaveDeliveriesTask(deliveries, repository))
            }
        }
        Result.success()
    }

    interface Factory {
        fun create(params: WorkerParameters): PendingDeliveriesUpdaterWorker
    }
}
