/*
 * Wraps a lambda as an Observer that passes every emitted value, null included, straight to it.
 */
package app.delivery.ui

import androidx.lifecycle.Observer

class ConsumerObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        callback(t)
    }
}
