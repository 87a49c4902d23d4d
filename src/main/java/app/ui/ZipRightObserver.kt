package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData

class ZipRightObserver<T>(
    val source: LiveData<*>,
    val mediator: MediatorLiveData<Any?>,
    val zipper: (source: Any?, value: T) -> Any?
) : Observer<Any?> {

    /**
     * The other value goes first; nothing is emitted while source.value is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (source.value)?.let { other ->
            mediator.postValue(zipper(other, value as T))
        }
    }
}
