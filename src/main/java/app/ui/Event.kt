/*
 * Wraps a value so that getContentIfNotHandled returns it once, then null.
 */
package app.ui

class Event<T>(private val content: T) {
    var handled = false

    fun getContentIfNotHandled(): T? =
        if (!handled) {
            handled = true
            content
        } else null
}
