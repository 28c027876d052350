/*
 * Checks the ad plumbing with a fake Ad that logs its name and reports a fixed result.
 * FullScreenAdList and BannerAdImpl must try ads in order until one succeeds. BannerRootSetUp must
 * hide or trim the container by the load result. SafeAsyncViewModel must hold actions until its
 * current owner resumes. Every call writes to the shared log, so each assertion checks order as
 * well as outcome.
 */
package com.cynevik.pinmachine.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.cynevik.pinmachine.ads.adsInterface.BannerAd
import com.cynevik.pinmachine.ads.adsInterface.FullScreenAd
import com.cynevik.pinmachine.ads.agregator.BannerAdImpl
import com.cynevik.pinmachine.ads.agregator.FullScreenAdList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdChainTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val log = ArrayList<String>()

    /**
     * One fake serves both chains: shows true means it shows and closes at once, and false means
     * it fails.
     */
    private inner class Ad(private val name: String, private val shows: Boolean) : FullScreenAd, BannerAd {
        override fun show(activity: Activity, onShowed: (Boolean) -> Unit, onClosed: () -> Unit) {
            log.add(name)
            onShowed(shows)
            // Callbacks run synchronously, so each chain has finished by the time showAd or loadAd
            // returns.
            if (shows) onClosed()
        }

        override fun loadAd(root: ViewGroup, onLoaded: (Boolean) -> Unit) {
            log.add(name)
            onLoaded(shows)
        }
    }

    @Test
    fun fullScreenAdsFallBackToTheNextAndPassOnClosed() {
        FullScreenAdList(Ad("a", false), Ad("b", true), Ad("c", true))
            .showAd(activity, { log.add("showed $it") }, { log.add("closed") })
        // a fails, b shows and closes, and c is never asked.
        assertEquals(listOf("a", "b", "showed true", "closed"), log)
        log.clear()
        FullScreenAdList(Ad("a", false), Ad("b", false)).showAd(activity, { log.add("showed $it") }, {})
        assertEquals(listOf("a", "b", "showed false"), log)
        log.clear()
        FullScreenAdList().showAd(activity, { log.add("showed $it") }, {})
        assertEquals(listOf("showed false"), log)
    }

    @Test
    fun bannersFallBackToTheNext() {
        val root = FrameLayout(activity)
        BannerAdImpl(Ad("a", false), Ad("b", true), Ad("c", true)).loadAd(root) { _, loaded -> log.add("loaded $loaded") }
        assertEquals(listOf("a", "b", "loaded true"), log)
        log.clear()
        BannerAdImpl(Ad("a", false)).loadAd(root) { _, loaded -> log.add("loaded $loaded") }
        BannerAdImpl().loadAd(root) { _, loaded -> log.add("loaded $loaded") }
        // One failing ad and an empty list each report false once; only the first logs a name.
        assertEquals(listOf("a", "loaded false", "loaded false"), log)
    }

    @Test
    fun bannerRootKeepsOnlyTheNewestChildOnceLoaded() {
        val root = FrameLayout(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, 0) }
        val newest = View(activity)
        listOf(View(activity), View(activity), newest).forEach(root::addView)
        // A failed load hides the container but leaves its children.
        BannerRootSetUp().setup(root, false)
        assertEquals(View.GONE, root.visibility)
        assertEquals(3, root.childCount)
        BannerRootSetUp().setup(root, true)
        assertEquals(View.VISIBLE, root.visibility)
        assertEquals(listOf(newest), (0 until root.childCount).map(root::getChildAt))
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, root.layoutParams.height)
    }

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun safeAsyncViewModelWaitsForResumeAndRunsEachActionOnce() {
        val model = SafeAsyncViewModel<Owner>()
        val first = Owner().apply { registry.currentState = Lifecycle.State.STARTED }
        model.attach(first)
        // The owner is only STARTED, so the action waits.
        model.runWhenResumed { log.add("ran on ${this === first}") }
        assertEquals(emptyList<String>(), log)
        first.registry.currentState = Lifecycle.State.RESUMED
        first.registry.currentState = Lifecycle.State.STARTED
        // Two resumes still log one line, since the action is removed from the queue before it
        // runs.
        first.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf("ran on true"), log)

        val second = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        // The first owner's observer stays registered, but it checks source against the current
        // owner. So the first owner's resumes no longer run anything.
        model.attach(second)
        model.runWhenResumed { log.add("ran on second ${this === second}") }
        first.registry.currentState = Lifecycle.State.STARTED
        first.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(1, log.size)
        // The queued action runs on the second owner, which this === second confirms.
        second.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf("ran on true", "ran on second true"), log)
    }
}
