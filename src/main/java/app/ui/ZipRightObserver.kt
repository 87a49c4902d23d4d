package app.ui

import androidx.lifecycle.LiveData
import i.q.c0
import i.q.z

class ZipRightObserver<T>(
    val source: LiveData<*>,
    val mediator: z,
    val zipper: (source: Any?, value: T) -> Any?
) : c0 {

    /**
     * The other value goes first; nothing is emitted while source.d() is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        (source.d())?.let { other ->
            mediator.j(zipper(other, value as T))
        }
    }
}
