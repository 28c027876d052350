/*
 * Declares a contract for setup that needs an Activity rather than the Application.
 */
package com.cynevik.pinmachine.ads.adsInterface

import android.app.Activity

interface InitializeInActivity {
    fun init(activity: Activity)
}
