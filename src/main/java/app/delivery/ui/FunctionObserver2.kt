/*
 * Wraps a lambda as a lifecycle Observer, passing each value straight through.
 */
package app.delivery.ui

import androidx.lifecycle.Observer

class FunctionObserver2<T>(private val action: (value: T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T?) {
        action.invoke(value)
    }
}
