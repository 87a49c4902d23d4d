/*
 * Turns a plain function into a LiveData observer that forwards each value to it.
 */
package app.delivery.ui

import androidx.lifecycle.Observer

class FunctionObserver5(val f: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(t: Any?) {
        f(t)
    }
}
