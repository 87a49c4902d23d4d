/*
 * Wraps the carrier login call in a cold Flow that emits Loading first and then one final Result
 * chosen by the response status. On success it stores the carrier, tokens, preference flags and
 * ids, queues a background worker, and only then emits Success.
 */
package app.carrier.wiring

import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.CarrierCredentials
import com.calsalia.cocacolaswarm.carrier.push.InstanceIDSubscriberWorker
import com.calsalia.wabi.core.login.graphql.LoginMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal fun UserAuthRepository.loginCarrier(carrierPrefix: String, carrierNumber: String, verificationCode: String, loginMethod: LoginMethod): Flow<Result<CarrierCredentials>> = flow {
    emit(Result.Loading(null))
    // The call and all storage work run on Dispatchers.IO. The emit calls stay outside withContext
    // because a flow may only emit from its collector's context.
    val response = withContext(Dispatchers.IO) {
        dataSource.loginCarrier(carrierPrefix, carrierNumber, verificationCode, loginMethod)
    }
    when (response.status) {
        Status.SUCCESS -> {
            emit(Result.Success(withContext(Dispatchers.IO) {
                val data = response.data as CarrierCredentials
                // The carrier is saved only when present, and its id and store id may still be
                // null below.
                data.carrier?.let {
                    db.carrierDao().save(it)
                }
                carrierWSManager.saveTokens(data.credentials.accessToken, data.credentials.refreshToken)
                carrierWSManager.preferences.edit {
                    putString("carrier_id", data.carrier?.id)
                    putBoolean("updated_pn", false)
                }
                carrierInfo.saveIds(data.carrier?.store?.id, data.carrier?.id)
                // This is queued after the tokens and ids are written, and it runs only once the
                // device has a network connection.
                workManager.enqueue(
                        OneTimeWorkRequestBuilder<InstanceIDSubscriberWorker>()
                                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                .build()
                )
                response.data
            }, response.message))
        }
        Status.UNAUTHORIZED -> emit(Result.Unauthorized(response.message))
        Status.OFFLINE -> emit(Result.Offline(null, response.message))
        else -> {
            emit(Result.Error(null, response.body, response.message))
        }
    }
}
