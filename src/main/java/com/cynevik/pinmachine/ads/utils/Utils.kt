/*
 * Composes and wraps callbacks. The infix plus and or functions join two functions into one,
 * running both in order or choosing one by a Boolean argument. The with functions bind arguments
 * ahead of time, and the useOnlyOnce functions guard an action with an AtomicBoolean.
 * inMainProcess runs an action on the main thread.
 */
package com.cynevik.pinmachine.ads.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The receiver gets the argument first, and other, which takes none, runs after it returns.
 */
inline infix fun <T> ((T) -> Unit).plus(crossinline other: () -> Unit)
        : (T) -> Unit = {
    this(it)
    other()
}

infix operator fun <T> ((T) -> Unit).plus(
    other: (T) -> Unit
): (T) -> Unit = {
    this(it)
    other(it)
}

// Calls the receiver when the flag is true, otherwise the alternative.
infix fun ((Boolean) -> Unit).or(
    other: () -> Unit
): (Boolean) -> Unit = {
    if (it) this(it) else other()
}

/**
 * The no-argument receiver runs first, then the argument is passed on to other.
 */
inline infix operator fun <T> (() -> Unit)
    .plus(crossinline other: ((T) -> Unit)):
        (T) -> Unit = { this.invoke(); other.invoke(it) }

inline infix fun (() -> Unit)
    .or(crossinline other: (() -> Unit)):
        ((Boolean) -> Unit) = { if (it) this.invoke() else other.invoke() }

inline infix operator fun (() -> Unit)
    .plus(crossinline other: (() -> Unit)):
        () -> Unit = { this.invoke(); other.invoke() }

// The returned function throws when called a second time.
inline fun useOnlyOnce(crossinline action: () -> Unit): () -> Unit {
    // Each call makes its own flag, so wrapping one action twice gives two independent one-shot
    // functions.
    val used = AtomicBoolean(false)
    return {
        // compareAndSet lets only one caller flip false to true, even across threads.
        if (!used.compareAndSet(false, true))
            throw Exception("Only once use permitted")
        action()
    }
}

// Calls after the first one are silently ignored.
inline fun <T> useOnlyOnce(crossinline action: (T) -> Unit): (T) -> Unit {
    val used = AtomicBoolean(false)
    return {
        if (used.compareAndSet(false, true))
            action(it)
    }
}

inline fun inMainProcess(
        crossinline action: () -> Unit,
        lifecycleOwner: LifecycleOwner? = null) {
    // On the main thread the action runs before this returns; otherwise it is queued and runs
    // later.
    if (Looper.myLooper() == Looper.getMainLooper())
        action()
    else if (lifecycleOwner != null)
        // A lifecycleScope coroutine is cancelled if the owner is destroyed first.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { action() }
    else CoroutineScope(Dispatchers.Main).launch { action() }
}

/**
 * For example, f.with(a) returns g, and g(b) calls f(a, b).
 */
inline fun <T, I> ((T, I) -> Unit).with(arg: T)
        : (I) -> Unit = { this(arg, it) }

inline fun <T, I, O> ((T, I, O) -> Unit).with(
        arg1: T,
        arg2: I,
        arg3: O
): () -> Unit = { this(arg1, arg2, arg3) }

inline fun <T> ((T) -> Unit).with(arg: T): () -> Unit = { this(arg) }

@JvmName("withArgument")
fun <T> with(function: (T) -> Unit, arg: T): () -> Unit = { function(arg) }

// Calls after the first one are ignored; the flag is shared by whoever holds it.
fun <T> ((T) -> Unit).useOnlyOnce(used: AtomicBoolean): (T) -> Unit = {
    if (used.compareAndSet(false, true)) this(it)
}

/**
 * If a and b share one flag, whichever is called first runs and the other does nothing.
 */
fun (() -> Unit).useOnlyOnce(used: AtomicBoolean): () -> Unit = {
    if (used.compareAndSet(false, true)) this()
}
