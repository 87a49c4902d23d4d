package app.delivery.ui

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter

// Hands the observed page data to the stock list adapter.
@Suppress("UNCHECKED_CAST")
internal suspend fun <T : Any> manageStockCoroutine(fragment: ManageStockFragment, pagingData: PagingData<T>) {
    // Unchecked: the adapter must be a PagingDataAdapter of T, or this throws ClassCastException.
    val adapter = fragment.adapter as PagingDataAdapter<T, *>
    adapter.submitData(pagingData)
}
