package app.delivery.ui

import androidx.lifecycle.Observer

/**
 * Adapts a lambda into an Observer, passing each value straight through.
 */
class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(data: T) {
        callback(data)
    }
}
