/*
 * Declares a contract for loading a banner into a root ViewGroup and reporting a Boolean.
 */
package com.cynevik.pinmachine.ads.adsInterface

import android.view.ViewGroup

interface BannerAd {
    fun loadAd(root: ViewGroup, onLoaded: (Boolean) -> Unit = {})
}
