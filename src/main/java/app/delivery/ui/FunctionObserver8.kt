/*
 * Adapts a plain function into a LiveData Observer.
 */
package app.delivery.ui

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit): Observer<T> {
    override fun onChanged(data: T) {
        function(data)
    }
}
