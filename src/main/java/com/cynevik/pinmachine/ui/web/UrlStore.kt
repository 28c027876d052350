/*
 * Tracks the URLs a page moves through and settles on one load result. addUrl records the newest
 * distinct URL and keeps the one before it. addResult accepts a result only for the current URL
 * and fixes the state as Success or Error. Once the state is settled, both calls are ignored.
 */
package com.cynevik.pinmachine.ui.web

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UrlStore(private val checkRedirect: Boolean) {
    private val mState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.NotStarted)
    val loadState: StateFlow<LoadState> = mState.asStateFlow()

    private var previous: String? = null
    private var current: String? = null

    private fun MutableStateFlow<LoadState>.toLoadState(
        success: Boolean,
        url: String,
    ) = if (success) LoadState.Success(url) else LoadState.Error

    /**
     * Both NotStarted and Loading count as pending.
     */
    fun isPending(): Boolean = mState.value !is LoadState.Success && mState.value != LoadState.Error

    fun addUrl(url: String?) {
        if (!isPending()) return
        if (url == null) return
        if (url == current) return
        previous = current
        current = url
    }

    fun addResult(url: String?, success: Boolean) {
        if (!isPending()) return
        if (url == null) return
        if (url != current) return

        // With redirect checking, a load only counts as successful if an earlier URL was seen.
        val currentSuccess = if (checkRedirect) {
            // For example, adding "a" and then "b" and then a successful result for "b" gives
            // Success("b"), while a lone "a" followed by a successful result gives Error.
            success && previous != null
        } else {
            success
        }

        mState.value = mState.toLoadState(currentSuccess, url)
    }
}
