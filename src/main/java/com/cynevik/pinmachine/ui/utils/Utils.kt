/*
 * Holds shared string constants and coroutine helpers: two collectors run a Flow in lifecycleScope
 * only while the owner is at least STARTED or CREATED, one launches a timed progress loop, and one
 * builds a prepended, shortened list copy.
 */
package com.cynevik.pinmachine.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object Utils {

    const val SHARED_PREFS = "SHARED_PREFS"
    const val SAVED_ADDRESS = "SAVED_ADDRESS"
    const val JS_BODY_REQUEST = "window.variable = document.body.innerText;"
    const val EMPTY_BODY = "\"\""
    fun <T> LifecycleOwner.collectOnStart(
        flow: Flow<T>,
        collector: (T) -> Unit
    ) {
        lifecycleScope.launch {
            // Collection is cancelled when the owner drops below STARTED and restarts with a fresh
            // collect when it starts again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    collector(it)
                }
            }
        }
    }

    // Reports progress 0..100, waiting a random share of minTime..maxTime ms after each step.
    fun CoroutineScope.fakeProcess(
        minTime: Int = 2000,
        maxTime: Int = 5000,
        onProgress: suspend (Int) -> Unit
    ) = launch {
        // One random total is drawn and split into hundredths, so every step waits equally; e.g.
        // random 0.5 gives 3500/100 = 35 ms, about 3.5 s over 101 steps.
        val time = ((Math.random() * (maxTime - minTime) + minTime).toInt() / 100).toLong()
        for (counter in 0..100) {
            onProgress(counter)
            delay(time)
        }
    }

    fun <T> collectOnCreate(
        owner: LifecycleOwner,
        flow: Flow<T>,
        collector: suspend (T) -> Unit
    ): Job = owner.lifecycleScope.launch {
        // CREATED stays active until destruction; the returned Job lets callers stop earlier.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect {
                collector(it)
            }
        }
    }

    // Returns a new list starting with first, followed by at most the first two elements of this list.
    fun <E> List<E>.copy(first: E): List<E> {
        val list = mutableListOf<E>()
        list.add(first)
        for ((index,item) in this.withIndex()){
            // Only indices 0 and 1 are kept; e.g. [a,b,c].copy(x) gives [x,a,b].
            if (index>1){
                continue
            }
            list.add(item)
        }
        return list
    }
}
