/*
 * Wraps a plain function as a LiveData Observer, passing each value through unchanged.
 */
package app.delivery.ui

import androidx.lifecycle.Observer

internal class LambdaObserver(private val function: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
