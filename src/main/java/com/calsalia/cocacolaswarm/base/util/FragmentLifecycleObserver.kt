/*
 * Lifecycle observer that overrides only the create callback; every other lifecycle event keeps
 * DefaultLifecycleObserver's empty default.
 */
package com.calsalia.cocacolaswarm.base.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
