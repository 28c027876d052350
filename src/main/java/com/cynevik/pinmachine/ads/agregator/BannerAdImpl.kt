/*
 * Tries the given BannerAd providers in order, starting at index 0 on the main thread. Each
 * provider gets a callback that joins the caller's result handler, via `or`, to a call for the
 * next index. The last provider reports only to setupRoot.with(root).
 */
package com.cynevik.pinmachine.ads.agregator

import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cynevik.pinmachine.ads.adsInterface.BannerAd
import com.cynevik.pinmachine.ads.utils.or
import com.cynevik.pinmachine.ads.utils.with
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerAdImpl(vararg banner: BannerAd) {
    private val banners = banner.toList()

    /**
     * With three banners, indexes 0 and 1 get the joined callback and index 2 gets plain onResult.
     */
    private fun loadAdWithIndex(root: ViewGroup, adIndex: Int, onResult: (Boolean) -> Unit) {
        val currentAd = banners.getOrNull(adIndex)
        // Chain the next banner as a fallback unless this is the last one
        val onFailed = if (adIndex != banners.lastIndex && currentAd != null) {
            onResult or ::loadAdWithIndex.with(root, adIndex + 1, onResult)
        } else onResult
        when (currentAd) {
            // getOrNull returns null for an empty list, so the caller gets false.
            null -> onResult(false)
            else -> currentAd.loadAd(root, onFailed)
        }
    }

    fun loadAd(root: ViewGroup, setupRoot: (root: ViewGroup, banner: Boolean) -> Unit) {
        val lifecycleOwner = ViewTreeLifecycleOwner.get(root)
        // On the main thread already, the chain starts at once with no coroutine.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadAdWithIndex(root, 0, setupRoot.with(root))
            return
        }
        // Off the main thread, the view tree's lifecycleScope is used when present, else a new
        // Main scope.
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                loadAdWithIndex(root, 0, setupRoot.with(root))
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                loadAdWithIndex(root, 0, setupRoot.with(root))
            }
        }
    }
}
