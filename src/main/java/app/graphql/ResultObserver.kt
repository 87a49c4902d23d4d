package app.graphql

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Reports true while Loading and detaches from the source at the first result that is not Loading.
 */
class ResultObserver : Observer<Result<*>> {
    val loadingState = MutableLiveData<Boolean>()
    private var activeSource: LiveData<Result<*>>? = null

    override fun onChanged(o: Result<*>) {
        loadingState.value = o is Result.Loading
        if (o !is Result.Loading) {
            activeSource?.removeObserver(this)
            activeSource = null
        }
    }

    fun <T> bindSource(source: LiveData<Result<T>>) {
        activeSource?.removeObserver(this)
        @Suppress("UNCHECKED_CAST")
        activeSource = source as LiveData<Result<*>>
        // observeForever has no lifecycle, so removal relies on onChanged seeing a final result or
        // on the next bindSource.
        source.observeForever(this)
    }
}
