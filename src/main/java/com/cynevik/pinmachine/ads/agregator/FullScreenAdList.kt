/*
 * Shows full-screen ads by trying the given providers in order from index 0. Each provider gets an
 * onShowed callback that joins the caller's handler, via `or`, to a call for the next index. Init
 * calls reach only providers that implement the matching interface, in list order.
 */
package com.cynevik.pinmachine.ads.agregator

import android.app.Activity
import android.app.Application
import com.cynevik.pinmachine.ads.adsInterface.FullScreenAd
import com.cynevik.pinmachine.ads.adsInterface.InitializeAd
import com.cynevik.pinmachine.ads.adsInterface.InitializeInActivity
import com.cynevik.pinmachine.ads.utils.or
import com.cynevik.pinmachine.ads.utils.with

class FullScreenAdList(vararg ads: FullScreenAd) : InitializeAd, InitializeInActivity {
    private val ads = ads.toList()

    private fun showAdWithIndex(activity: Activity, index: Int, callback: FullScreenAdCallback) {
        val currentAd = ads.getOrNull(index)
        // Chain the next ad as a fallback unless this is the last one
        val onShowed = if (currentAd == null || index == ads.lastIndex) {
            callback.onShowed
        } else {
            callback.onShowed or ::showAdWithIndex.with(activity, index + 1, callback)
        }

        when (currentAd) {
            // An empty list reports false straight away.
            null -> callback.onShowed(false)
            else -> currentAd.show(activity, onShowed, callback.onClosed)
        }
    }

    override fun init(app: Application) {
        // Providers that do not implement InitializeAd are skipped without error.
        ads.forEach {
            if (it is InitializeAd) {
                it.init(app)
            }
        }
    }

    fun showAd(activity: Activity, onShowed: (Boolean) -> Unit, onClosed: () -> Unit) {
        showAdWithIndex(activity, 0, FullScreenAdCallback(onShowed, onClosed))
    }

    override fun init(activity: Activity) {
        ads.forEach {
            if (it is InitializeInActivity) {
                it.init(activity)
            }
        }
    }
}
