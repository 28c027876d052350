/*
 * Checks both splash exits through startApp, which advances six seconds of main-looper time.
 * Without OPEN, WebActivity is started and MainActivity finishes; with OPEN, the nav graph ends on
 * menuFragment.
 */
package com.cynevik.pinmachine

import com.cynevik.pinmachine.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun withoutOpenTheSplashEndsInTheWebGate() {
        val activity = startApp(open = false)
        // A null nextStartedActivity fails here with a NullPointerException.
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withOpenTheSplashEndsOnTheMenu() {
        val activity = startApp(open = true)
        assertEquals(R.id.menuFragment, activity.nav.currentDestination?.id)
    }
}
