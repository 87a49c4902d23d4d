package app.ui

import i.q.c0

/**
 * An observer for [Event]s, wrapping a block defined by
 * [onEventUnhandledContent].
 *
 * @property onEventUnhandledContent A block that is passed through and called if
 * [Event.getContentIfNotHandled] returns content that has not yet been handled.
 */

@Suppress("UNCHECKED_CAST")
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : c0 {
    override fun a(value: Any?) {
        // Null is skipped; a value that is not an Event throws ClassCastException, and T is not
        // checked.
        val event = value as Event<T>?

        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
