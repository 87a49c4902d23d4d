/*
 * Looks up a carrier by phone number and country code and reports the network outcome as a Result,
 * without touching the local database. The flow emits Loading, calls the data source on the IO
 * dispatcher, then emits exactly one more value chosen by the response status and completes.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class FetchCarrierByPhoneFlow(
    private val repository: CarrierRepository,
    private val phoneNumber: String,
    private val countryCode: String
) {
    suspend operator fun invoke(): Flow<Result<Carrier>> {
        return flow {

            emit(Result.Loading())

            val response = withContext(Dispatchers.IO) {
                repository.dataSource.fetchCarrierByPhone(phoneNumber, countryCode)
            }

            when (response.status) {
                Status.SUCCESS -> {

                    val carrier = withContext(Dispatchers.IO) {
                        // A null data value gives Success with no carrier rather than an error;
                        // data of any other type makes the cast throw.
                        response.data as Carrier?
                    }

                    emit(Result.Success(carrier, response.message))
                }
                Status.OFFLINE -> {
                    emit(Result.Offline(debugUrl = response.message))
                }
                Status.UNAUTHORIZED -> {
                    emit(Result.Unauthorized(response.message))
                }
                else -> {
                    // The response body is passed as the message and the response message as
                    // debugUrl, the same field Offline uses.
                    emit(Result.Error(
                        message = response.body,
                        debugUrl = response.message
                    ))
                }
            }
        }
    }
}
