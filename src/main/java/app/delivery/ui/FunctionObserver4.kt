/*
 * Forwards every nullable String that LiveData emits to the wrapped function.
 */
package app.delivery.ui

import androidx.lifecycle.Observer

class FunctionObserver4(private val function: (String?) -> Unit) : Observer<String?> {
    override fun onChanged(value: String?) {
        function(value)
    }
}
