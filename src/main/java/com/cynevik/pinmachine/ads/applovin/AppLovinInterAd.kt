/*
 * Manages a single AppLovin MAX interstitial. init starts the SDK and loads an ad into the shared
 * ad field, and show displays that ad once it is ready. During a show, a ShowListener takes the
 * place of the LoadListener, so display and close events go to the caller's callbacks. A null ad
 * field means nothing is loaded or loading.
 */
package com.cynevik.pinmachine.ads.applovin

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.cynevik.pinmachine.ads.adsInterface.FullScreenAd
import com.cynevik.pinmachine.ads.adsInterface.InitializeInActivity
import com.cynevik.pinmachine.ads.utils.plus
import com.cynevik.pinmachine.ads.utils.useOnlyOnce
import com.cynevik.pinmachine.ads.utils.with
import java.util.concurrent.atomic.AtomicBoolean

class AppLovinInterAd(private val adId: String) :
    FullScreenAd,
    InitializeInActivity {

    private var ad: MaxInterstitialAd? = null

    inner class ShowListener(
        private val onShowed: (Boolean) -> Unit,
        private val onClosed: () -> Unit
    ) : MaxAdListener {
        override fun onAdHidden(ad: MaxAd) = onClosed()
        override fun onAdDisplayed(ad: MaxAd) = onShowed(true)
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = onShowed(false)
        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
        override fun onAdLoaded(ad: MaxAd) {}
    }

    inner class LoadListener : MaxAdListener {
        override fun onAdHidden(ad: MaxAd) {}
        override fun onAdDisplayed(ad: MaxAd) {}
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            // Here ad is the outer field, because this callback's parameter is adUnitId. Clearing
            // it lets the null check in init start a new load.
            ad = null
        }

        override fun onAdLoaded(ad: MaxAd) {}
    }

    private fun loadNewAd(activity: Activity) {
        ad = MaxInterstitialAd(adId, activity)
        ad?.setListener(LoadListener())
        ad?.loadAd()
    }

    override fun init(activity: Activity) {
        AppLovinSDKInit.init(activity) {
            // Skips the load when an ad is already loaded or still loading, so repeated init calls
            // start no second request.
            if (ad == null)
                loadNewAd(activity)
        }
    }

    override fun show(activity: Activity, onShowed: (Boolean) -> Unit, onClosed: () -> Unit) {
        // Start loading the next ad before reporting the result; each callback fires at most once.
        if (ad != null && ad?.isReady == true)
            ad?.setListener(
                ShowListener(
                    onShowed = with(this::loadNewAd, activity).plus(onShowed)
                        .useOnlyOnce(AtomicBoolean(false)),
                    onClosed = onClosed.useOnlyOnce(AtomicBoolean(false))
                )
            )?.also { ad?.showAd() }
        else {
            // If an ad exists but is not ready yet, init leaves it alone and the caller only gets
            // false.
            init(activity)
            onShowed(false)
        }
    }
}
