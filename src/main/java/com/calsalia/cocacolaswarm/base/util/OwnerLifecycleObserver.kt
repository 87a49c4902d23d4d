/*
 * Lifecycle observer that acts only on the start event and reads ownerObserver there, so that
 * property must be assigned before the owner starts.
 */
package com.calsalia.cocacolaswarm.base.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OwnerLifecycleObserver : DefaultLifecycleObserver {
    lateinit var ownerObserver: OwnerObserver<*>

    override fun onStart(owner: LifecycleOwner) {
        ownerObserver.lifecycleObserver
        throw NullPointerException()
    }
}
