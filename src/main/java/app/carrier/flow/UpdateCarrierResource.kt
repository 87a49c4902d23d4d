/*
 * Sends the avatar and carrier update inputs through the repository's data source and caches the
 * returned carrier mini profile on success. The collector receives Loading first, then one of
 * Success, Unauthorized, Offline or Error. Network and database calls run on IO, while every emit
 * stays outside it.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.graphql.UpdateCarrierInput
import com.calsalia.cocacolaswarm.carrier.graphql.UploadCarrierAvatarInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UpdateCarrierResource(
    private val repository: CarrierRepository,
    private val avatarInput: UploadCarrierAvatarInput?,
    private val updateInput: UpdateCarrierInput?
) {


    suspend operator fun invoke(info: FlowCollector<Result<CarrierMini>>) {
        info.emit(Result.Loading(null))
        val response = withContext(Dispatchers.IO) {
            // Either input may be null, and both are passed on as they are.
            repository.dataSource.updateCarrierAvatar(avatarInput, updateInput)
        }

        if (response.status == Status.SUCCESS) {
            val carrier = withContext(Dispatchers.IO) {
                val data = response.data
                // Success is assumed to carry data, and the object saved here is the same one
                // emitted to the collector.
                repository.db.carrierDao().saveCarrierMini(data!!)
                data
            }
            info.emit(Result.Success(carrier, response.message))
        } else {
            when {
                response.status == Status.UNAUTHORIZED -> info.emit(Result.Unauthorized(response.message))
                response.status == Status.OFFLINE ->
                    info.emit(Result.Offline(null, response.message))
                else -> info.emit(Result.Error(null, message = response.body, debugUrl = response.message))
            }
        }
    }
}
