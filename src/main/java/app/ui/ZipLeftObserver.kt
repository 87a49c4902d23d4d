package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData

class ZipLeftObserver<T>(
    val source: LiveData<*>,
    val mediator: MediatorLiveData<Any?>,
    val zipper: (source: T, other: Any?) -> Any?
) : Observer<Any?> {
    /**
     * Nothing is emitted while source.value is null; this update is then dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (source.value)?.let { other ->
            mediator.postValue(zipper(value as T, other))
        }
    }
}
