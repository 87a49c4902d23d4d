/*
 * Serves delivery data from a local DAO that is refreshed from a remote source. getDelivery emits
 * loading states, calls the remote source on the IO dispatcher, saves a successful result, and
 * then keeps streaming the stored row tagged with the remote status. markAsPrepared passes the
 * repository and its arguments to MarkAsPreparedFlow.
 */
package app.carrier.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.work.WorkManager
import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import com.calsalia.cocacolaswarm.carrier.db.dao.DeliveryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DeliveryRepository(
    val dao: DeliveryDao,
    val dataSource: DeliveryRemoteSource,
    val workManager: WorkManager
) {
   // Emits the cached delivery while loading, then the remote result backed by the local database.
   fun getDelivery(deliveryId: String, pickUpCode: String?): LiveData<Result<Delivery>> = flow{
       emit(Result.Loading(null))
       // first() takes a single snapshot, so the cached row, possibly null, goes out in the second
       // Loading.
       val cache = dao.load(deliveryId).first()
       emit(Result.Loading(cache))
       val result = withContext(Dispatchers.IO) {
           dataSource.findDeliveryById(deliveryId,pickUpCode)
       }
       when(result.status){
           Status.SUCCESS->{
               withContext(Dispatchers.IO) {
                   // Saving before reloading makes the Success stream start from the fresh remote
                   // copy.
                   dao.save(result.data!!)
               }
               // emitAll keeps collecting the DAO flow, so later local changes re-emit Success
               // with the same message.
               emitAll(dao.load(deliveryId).map {
                   Result.Success(it, result.message)
               })
           }
           Status.UNAUTHORIZED->{
               emit(Result.Unauthorized(result.message))
           }
           // Offline and error cases still show whatever row is cached.
           Status.OFFLINE->{
               emitAll(dao.load(deliveryId).map {
                   Result.Offline(it,result.message)
               })
           }
           else-> {
               emitAll(dao.load(deliveryId).map {
                   Result.Error(it,result.body,result.message)
               })
           }
       }

   }.asLiveData()

   /**
    * Sends the prepared packs' SKUs; the delivery returned replaces the stored one.
    */
   fun markAsPrepared(deliveryId: String, storeId: String?, packsSkuPrepared: List<String>): Flow<Result<Delivery>> =
       MarkAsPreparedFlow(this, deliveryId, storeId, packsSkuPrepared)
}
