/*
 * Starts the AppLovin SDK once per process, then runs a callback. Only the first call, claimed
 * through getAndSet, launches setup on the main dispatcher. Every later call runs doAfter at once,
 * even if that setup has not finished.
 */
package com.cynevik.pinmachine.ads.applovin

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object AppLovinSDKInit {
    private val inited = AtomicBoolean(false)
    fun init(context: Context, doAfter: () -> Unit) {
        if (!inited.getAndSet(true))
            CoroutineScope(Dispatchers.Main).launch {
                AppLovinSdk.getInstance(context).initializeSdk()
                AppLovinSdk.getInstance(context).setMediationProvider("max")
                AppLovinSdk.initializeSdk(context) {
                    doAfter()
                }
            }
        else doAfter()
    }
}
