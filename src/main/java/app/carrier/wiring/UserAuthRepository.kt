/*
 * Requests a phone-number validation code from AuthRepository and reports progress and outcome as
 * LiveData of Result. The flow emits Loading first and runs the request on Dispatchers.IO. It then
 * maps the response status to Success, Unauthorized, Offline or Error, and only dataSource is
 * used.
 */
package app.carrier.wiring

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.work.WorkManager
import app.valnerex.ValneRexLiveData
import app.graphql.Result
import app.timer.ValneRex
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class UserAuthRepository(
    val carrierWSManager: ValneRex,
    val db: SwarmCarrierDb,
    val carrierInfo: ValneRexLiveData,
    val workManager: WorkManager,
    val dataSource: AuthRepository
) {

    fun requestPhoneNumberValidation(
        country: String,
        number: String,
        viaMessage: Boolean
    ): LiveData<Result<Boolean>> = flow {
        emit(Result.Loading())
        val result = withContext(Dispatchers.IO) {
            // viaMessage true sends MESSAGE, false sends CALL.
            dataSource.requestPhoneValidation(country, number, if (viaMessage) "MESSAGE" else "CALL")
        }
        when (result.status) {
            app.graphql.Status.SUCCESS -> {
                val data = withContext(Dispatchers.IO) {
                    // On SUCCESS the payload must be a non-null Boolean, or this cast throws.
                    result.data as Boolean
                }
                emit(Result.Success(data, result.message))
            }
            app.graphql.Status.UNAUTHORIZED -> emit(Result.Unauthorized(result.message))
            // Offline and Error pass result.message as debugUrl, and Error takes its message from
            // result.body.
            app.graphql.Status.OFFLINE -> emit(Result.Offline(debugUrl = result.message))
            else -> emit(Result.Error(message = result.body, debugUrl = result.message))
        }
    }.asLiveData()

}
