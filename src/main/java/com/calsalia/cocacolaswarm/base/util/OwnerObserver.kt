/*
 * Observer of LifecycleOwner values whose onChanged does nothing; it only holds a
 * FragmentLifecycleObserver that callers must set before reading it.
 */
package com.calsalia.cocacolaswarm.base.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class OwnerObserver<T> : Observer<LifecycleOwner> {

    lateinit var lifecycleObserver: FragmentLifecycleObserver

    override fun onChanged(owner: LifecycleOwner?) {
    }
}
