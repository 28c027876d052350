/*
 * Declares a contract for setup that needs the Application.
 */
package com.cynevik.pinmachine.ads.adsInterface

import android.app.Application

interface InitializeAd {
    fun init(app: Application)
}
