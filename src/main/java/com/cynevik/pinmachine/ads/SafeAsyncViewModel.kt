package com.cynevik.pinmachine.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Runs actions on the attached owner only while it is resumed; an action that comes earlier (an
 * ad callback that comes late) waits for the next resume. Each action runs once.
 */
open class SafeAsyncViewModel<T : LifecycleOwner> : ViewModel() {
    private var owner: T? = null
    private val pending = ArrayList<T.() -> Unit>()
    private val onResume = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_RESUME && source === owner) runPending()
    }

    fun attach(owner: T) {
        this.owner = owner
        owner.lifecycle.addObserver(onResume)
    }

    fun runWhenResumed(action: T.() -> Unit) {
        pending.add(action)
        runPending()
    }

    private fun runPending() {
        val current = owner ?: return
        while (pending.isNotEmpty() && current.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            pending.removeAt(0).invoke(current)
    }
}
