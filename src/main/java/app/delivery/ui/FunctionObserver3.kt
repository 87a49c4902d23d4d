/*
 * Adapts a plain function into a LiveData observer for any value.
 */
package app.delivery.ui

import androidx.lifecycle.Observer

class FunctionObserver3(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
