/*
 * Keeps one interstitial chain, one banner chain and one banner-container helper for the whole
 * process, since an object's fields are created once. init hands the activity to the interstitial
 * chain, and every caller of loadAd or safeNavigate works with these same instances.
 */
package com.cynevik.pinmachine.ads

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.cynevik.pinmachine.BuildConfig
import com.cynevik.pinmachine.ads.agregator.BannerAdImpl
import com.cynevik.pinmachine.ads.agregator.FullScreenAdList
import com.cynevik.pinmachine.ads.applovin.AppLovinInterAd

object AdManager {
    private val interstitials = FullScreenAdList(AppLovinInterAd(BuildConfig.APPLOVIN_INTER))
    private val banners = BannerAdImpl()
    private val bannerRoot = BannerRootSetUp()

    fun init(activity: Activity) = interstitials.init(activity)

    fun loadAd(root: ViewGroup) {
        // The chain reports back through setup with the container and whether any banner loaded.
        bannerRoot.preloadSetup(root)
        banners.loadAd(root, bannerRoot::setup)
    }

    /**
     * Shows an interstitial first; the action runs when it closes, or at once when none was shown.
     */
    fun <T : LifecycleOwner> safeNavigate(
        activity: Activity,
        viewModel: SafeAsyncViewModel<T>,
        action: T.() -> Unit
    ) = interstitials.showAd(
        activity,
        onShowed = { shown -> if (!shown) viewModel.runWhenResumed(action) },
        onClosed = { viewModel.runWhenResumed(action) }
    )
}
