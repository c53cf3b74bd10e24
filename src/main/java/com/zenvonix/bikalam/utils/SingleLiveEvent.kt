package com.zenvonix.bikalam.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Screens observe the same holder again on every request, each observer holding that request's
 * data. So a value set here reaches only the newest observer, and only once; older observers and
 * later re-subscriptions get nothing.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    private var newest: Observer<T>? = null

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = object : Observer<T> {
            override fun onChanged(value: T) {
                if (newest === this && pending.compareAndSet(true, false)) observer.onChanged(value)
            }
        }
        newest = wrapper
        super.observe(owner, wrapper)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
