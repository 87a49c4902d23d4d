package app.ui

import androidx.lifecycle.LiveData
import i.q.c0
import i.q.z

class ZipLeftObserver<T>(
    val source: LiveData<*>,
    val mediator: z,
    val zipper: (source: T, other: Any?) -> Any?
) : c0 {
    /**
     * Nothing is emitted while source.d() is null; this update is then dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        (source.d())?.let { other ->
            mediator.j(zipper(value as T, other))
        }
    }
}
