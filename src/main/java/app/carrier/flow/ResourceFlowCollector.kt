/*
 * Generic form of the delivery collectors: wraps every value of type T as Result.Success, with the
 * response message as debugUrl.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import kotlinx.coroutines.flow.FlowCollector

class ResourceFlowCollector<T>(private val collector: FlowCollector<Result<T>>, private val response: Response<*>):FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Result.Success(data = value,debugUrl = response.message))
    }
}
