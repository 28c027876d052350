/*
 * Models the progress of a page load; only Success carries the loaded URL.
 */
package com.cynevik.pinmachine.ui.web

sealed class LoadState {
    data object Loading : LoadState()
    data object NotStarted : LoadState()
    data object Error : LoadState()
    class Success(val url: String) : LoadState()
}
