/*
 * Declares a contract for showing a full-screen ad, reporting the show result and the close
 * separately.
 */
package com.cynevik.pinmachine.ads.adsInterface

import android.app.Activity

interface FullScreenAd {
    fun show(activity: Activity, onShowed: (Boolean) -> Unit, onClosed: () -> Unit)
}
