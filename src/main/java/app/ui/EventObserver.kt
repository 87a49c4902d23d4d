package app.ui

import androidx.lifecycle.Observer

/**
 * An observer for [Event]s, wrapping a block defined by
 * [onEventUnhandledContent].
 *
 * @property onEventUnhandledContent A block that is passed through and called if
 * [Event.getContentIfNotHandled] returns content that has not yet been handled.
 */

@Suppress("UNCHECKED_CAST")
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Null is skipped; a value that is not an Event throws ClassCastException, and T is not
        // checked.
        val event = value as Event<T>?

        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
