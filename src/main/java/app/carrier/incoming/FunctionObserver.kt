/*
 * Adapts a one-argument function into an Observer by passing each emitted value to it.
 */
package app.carrier.incoming

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
