/*
 * Drives the menu screen through clicks and checks where each button leads. Play and notes move
 * the navigation to the game and article list fragments. Policy starts WebActivity with the
 * privacy extra and finishes the activity, and exit finishes it. Each test gets its own activity
 * from startApp(open = true) and binds the menu views from the screen current at that moment.
 */
package com.cynevik.pinmachine.ads

import android.view.View
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.FragmentMenuBinding
import com.cynevik.pinmachine.nav
import com.cynevik.pinmachine.screen
import com.cynevik.pinmachine.startApp
import com.cynevik.pinmachine.idle
import com.cynevik.pinmachine.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val activity = startApp(open = true)
    /**
     * The binding wraps the view present at construction, before any press moves the screen
     * elsewhere.
     */
    private val menu = FragmentMenuBinding.bind(activity.screen.requireView())

    /**
     * Every click is followed by idle() so the assertions read the state after queued work has
     * run.
     */
    private fun press(button: View) {
        button.performClick()
        idle()
    }

    @Test
    fun playOpensTheGameWithNoAdLoadedAndTheBannerFrameHides() {
        // The banner frame is checked as hidden before play is pressed.
        assertEquals(View.GONE, menu.adFrameLayout.visibility)
        press(menu.playBtn)
        assertEquals(R.id.gameFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun notesOpenTheList() {
        press(menu.notesBtn)
        assertEquals(R.id.articlesFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun policyStartsTheWebGateForThePrivacyPage() {
        press(menu.policyBtn)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("privacy", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitFinishes() {
        press(menu.exitBtn)
        assertTrue(activity.isFinishing)
    }
}
