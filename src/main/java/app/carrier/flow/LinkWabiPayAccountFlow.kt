/*
 * Links an account through the data source and reports one final outcome after an initial Loading.
 * invoke calls the data source on the IO dispatcher and maps the response status to a single
 * Result. On success it checks the returned __typename. Only one value triggers a local update of
 * the store administrator record with walletId. In every success case the response data is emitted
 * as Success.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.TypenameContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LinkWabiPayAccountFlow(
    private val repository: CarrierRepository,
    private val linkArgOne: String,
    private val linkArgTwo: String,
    private val linkArgThree: String,
    private val walletId : String
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<TypenameContainer>>) {
        flowCollector.emit(Result.Loading(null))
        val response = withContext(Dispatchers.IO) {
            repository.dataSource.linkWabiPayAccount(
                linkArgOne,
                linkArgTwo,
                linkArgThree
            )
        }

        when (response.status) {
            Status.SUCCESS -> {
                val typename = withContext(Dispatchers.IO) {
                    // The !! throws if a successful response came back without data.
                    val responseData = response.data!!
                    // Other typenames skip the database write but are still emitted as Success, so
                    // callers must read __typename to tell the outcomes apart.
                    if (responseData.__typename == "LinkWabiPayAccountSuccessful") {
                        repository.db.storeAdministratorInfoDao().updateyopagoAccount("UnmanagedYopagoAccount",walletId)
                    }
                    responseData
                }
                val result = Result.Success(typename,response.message)
                flowCollector.emit(result)
            }
            Status.UNAUTHORIZED -> {
                val result = Result.Unauthorized<TypenameContainer>(response.message)
                flowCollector.emit(result)
            }
            Status.OFFLINE -> {
                // The offline and error branches carry null data because nothing is cached for
                // this operation.
                flowCollector.emit(Result.Offline(null, response.message))
            }
            else -> {
                flowCollector.emit(Result.Error(null, response.body, response.message))
            }
        }
    }
}
