/*
 * Loads the current carrier: it emits Loading(null), then Loading with the row cached under key,
 * then asks the data source on the IO dispatcher. On SUCCESS it stores the ids, the carrier row
 * and the analytics user id before re-reading load(key). Other statuses map to Unauthorized or to
 * the offline or error wrapper around the DAO flow.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun FlowCollector<Result<Carrier>>.findCurrentCarrier(repo: CarrierRepository, key: String) {
    emit(Result.Loading(null))
    
    val carrier = repo.db.carrierDao()
        .load(key)
        .first()
    emit(Result.Loading(carrier))

    val response = withContext(Dispatchers.IO) {
        repo.dataSource.getCurrentCarrier()
    }

    when (response.status) {
        Status.SUCCESS -> {
            withContext(Dispatchers.IO) {
                // Throws if a SUCCESS response does not carry a Carrier.
                val data = response.data as Carrier
                repo.carrierInfo.saveIds(data.store.id, data.id)
                repo.db.carrierDao().save(data)
                repo.analytics.setUserId(data.tracking)
            }

            // Re-reads load(key) after saving and emits one Success per element.
            CarrierSuccessFlow(
                upstream = repo.db.carrierDao().load(key),
                response = response
            ).collect(this)
        }

        Status.UNAUTHORIZED -> {
            emit(Result.Unauthorized(response.message))
        }

        Status.OFFLINE -> {
            CarrierOfflineFlow(
                upstream = repo.db.carrierDao().load(key),
                response = response
            ).collect(this)
        }

        else -> {
            CarrierErrorFlow(
                upstream = repo.db.carrierDao().load(key),
                response = response
            ).collect(this)
        }
    }
}
