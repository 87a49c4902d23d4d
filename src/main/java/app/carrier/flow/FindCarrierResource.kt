/*
 * Loads the current carrier and emits Loading followed by one final Result chosen by the response
 * status. On SUCCESS the carrier is saved to the database, its id is stored in preferences under
 * carrier_id, the store and carrier ids go to carrierInfo and its tracking value goes to
 * analytics, all on Dispatchers.IO, before Success is emitted.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<Result<Carrier>>.findCarrierResource(repository:CarrierRepository){
    //loading
    emit(Result.Loading())
    // Only the fetch and the saves switch to Dispatchers.IO; every emit stays in the collector's
    // own context, because a flow may not emit from another context.
    val resource =withContext(Dispatchers.IO){
        repository.dataSource.getCurrentCarrier()
    }
    when(resource.status){
        Status.UNAUTHORIZED ->{
            return emit(Result.Unauthorized(resource.message))
        }
        Status.OFFLINE ->{
            return emit(Result.Offline(debugUrl = resource.message))
        }
        Status.SUCCESS ->{
            val carrier = resource.data as Carrier
            withContext(Dispatchers.IO){
                repository.db.carrierDao().save(carrier)
                //remember the current carrier id
                val editor = repository.carrierWSManager.preferences.edit()
                editor.putString("carrier_id", carrier.id)
                editor.apply()
                repository.carrierInfo.saveIds(carrier.store.id,carrier.id)
                repository.analytics.setUserId(carrier.tracking)
            }
            emit(Result.Success(carrier, resource.message))
        }
        else -> {
            emit(Result.Error(message = resource.body, debugUrl = resource.message))
        }
    }
}
