/*
 * Declares a contract for hiding and showing a given Activity.
 */
package com.cynevik.pinmachine.ads.adsInterface

import android.app.Activity

interface ActivityHider {
    fun hide(activity: Activity)
    fun show(activity: Activity)
}
