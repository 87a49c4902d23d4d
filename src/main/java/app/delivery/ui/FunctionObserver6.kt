package app.delivery.ui

import androidx.lifecycle.Observer

/**
 * Adapter for a Kotlin function.
 *
 * This provides an [Observer] implementation that forwards every change to a Kotlin function.
 *
 * @param function Function to be adapted to an [Observer] implementation.
 */
class FunctionObserver6(private val function: (Any?) -> Any?) :
    Observer<Any?> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: Any?) {
        // Every value, null included, is passed on. The function's result is discarded.
        function.invoke(t)
    }
}
