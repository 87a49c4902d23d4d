/*
 * A suspend function object that, when invoked, emits the scope it was built with into parentJob
 * and ignores the scope passed in.
 */
package app.delivery.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class StockFilterCollector(
    private val parentJob: MutableStateFlow<CoroutineScope?>,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        parentJob.emit(scope)
    }
}
