/*
 * Loads a store administrator record by showing the cache first and then the network. It emits an
 * empty Loading and then a Loading holding the first cached row for the store. It then fetches
 * from the remote source by account id. On success it saves a new record and then collects the
 * DAO's load flow as Success. Offline and error outcomes collect that same flow wrapped as Offline
 * or Error, while unauthorized emits a single Unauthorized. The three private Flow wrappers map
 * each cached row to one Result subtype and reuse the response's message as debugUrl.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.StoreAdministratorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FetchStoreAdminInfoResource(
    private val repo: CarrierRepository,
    private val storeId: String,
    private val accountId: String,
    private val adminId: String
) {

    /**
     * Wraps the DAO flow so that each row reaches the downstream collector as Success. The
     * response is kept only for its message.
     */
    private class CachedInfoFlow(
        private val flow: Flow<StoreAdministratorInfo>,
        private val response: Response<*>
    ): Flow<Result.Success<StoreAdministratorInfo>> {
        /**
         * Holds the outer flow so that every emit can read the same response without copying its
         * fields.
         */
        private class CachedInfoCollector(
            private val collector: FlowCollector<Result.Success<StoreAdministratorInfo>>,
            private val outer: CachedInfoFlow
        ): FlowCollector<StoreAdministratorInfo> {
            override suspend fun emit(value: StoreAdministratorInfo) {
                collector.emit(Result.Success(value, debugUrl = outer.response.message))
            }
        }
        override suspend fun collect(collector: FlowCollector<Result.Success<StoreAdministratorInfo>>) {
            flow.collect(CachedInfoCollector(collector, this))
        }
    }

    /**
     * Same mapping as CachedInfoFlow, but each row becomes Offline, so stale cached data is still
     * delivered.
     */
    private class OfflineCachedFlow(
        private val flow: Flow<StoreAdministratorInfo>,
        private val response: Response<*>
    ): Flow<Result.Offline<StoreAdministratorInfo>> {
        private class OfflineCachedCollector(
            private val collector: FlowCollector<Result.Offline<StoreAdministratorInfo>>,
            private val outer: OfflineCachedFlow
        ): FlowCollector<StoreAdministratorInfo> {
            override suspend fun emit(value: StoreAdministratorInfo) {
                collector.emit(Result.Offline(value, debugUrl = outer.response.message))
            }
        }
        override suspend fun collect(collector: FlowCollector<Result.Offline<StoreAdministratorInfo>>) {
            flow.collect(OfflineCachedCollector(collector, this))
        }
    }

    private class ErrorCachedFlow(
        private val flow: Flow<StoreAdministratorInfo>,
        private val response: Response<*>
    ): Flow<Result.Error<StoreAdministratorInfo>> {
        /**
         * Pairs each cached row with response.body as the error message, so a collector gets both
         * the old data and the failure text.
         */
        private class ErrorCachedCollector(
            private val collector: FlowCollector<Result.Error<StoreAdministratorInfo>>,
            private val outer: ErrorCachedFlow
        ): FlowCollector<StoreAdministratorInfo> {
            override suspend fun emit(value: StoreAdministratorInfo) {
                collector.emit(
                    Result.Error(
                        data = value,
                        message = outer.response.body,
                        debugUrl = outer.response.message
                    )
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<Result.Error<StoreAdministratorInfo>>) {
            flow.collect(ErrorCachedCollector(collector, this))
        }
    }


    suspend operator fun invoke(collector: FlowCollector<Result<StoreAdministratorInfo>>) {
        collector.emit(Result.Loading())

        // first() suspends until the DAO flow produces once and then stops collecting, so this is
        // a single snapshot.
        val localStoreInfo = repo.db.storeAdministratorInfoDao().load(storeId).first()

        collector.emit(Result.Loading(localStoreInfo))

        // The remote lookup is keyed by accountId, while every cache read and write is keyed by
        // storeId.
        val response= withContext(Dispatchers.IO) {
            repo.dataSource.getStoreByCode(accountId)
        }

        when (response.status) {
            Status.SUCCESS -> {
                withContext(Dispatchers.IO) {
                    // Each !! throws if the success payload, its yopagoAccount or its activeShifts
                    // is null, and the exception leaves invoke without a terminal Result.
                    val localInfo = response.data!!
                    repo.db.storeAdministratorInfoDao().save(
                        StoreAdministratorInfo(
                            storeId,
                            localInfo.yopagoAccount!!.__typename,
                            localInfo.activeShifts!!.amount
                        )
                    )
                }
                // The flow is loaded again after the save instead of reusing localStoreInfo, so
                // the emitted rows come from storage. invoke stays suspended until this flow
                // completes.
                CachedInfoFlow(repo.db.storeAdministratorInfoDao().load(storeId), response).collect(collector)
            }
            Status.UNAUTHORIZED -> {
                collector.emit(Result.Unauthorized(debugUrl = response.message))
            }
            Status.OFFLINE -> {
                OfflineCachedFlow(repo.db.storeAdministratorInfoDao().load(storeId), response).collect(collector)
            }
            else -> {
                ErrorCachedFlow(repo.db.storeAdministratorInfoDao().load(storeId), response).collect(collector)
            }
        }
    }
}
