/*
 * Bundles the show-result and close callbacks passed along the full-screen fallback chain.
 */
package com.cynevik.pinmachine.ads.agregator

data class FullScreenAdCallback(
    val onShowed: (Boolean) -> Unit,
    val onClosed: () -> Unit,
)
