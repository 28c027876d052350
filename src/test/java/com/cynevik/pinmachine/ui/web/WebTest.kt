/*
 * Exercises WebActivity and its helpers against a remote config that each test sets through
 * remoteConfig. The open helper calls RemoteConfig.init() before building the activity. The
 * openedGame helper inspects the next started activity to see whether the page gave way to
 * MainActivity with the OPEN extra while finishing itself. The tests cover which address loads
 * (the remote url, a saved address or the policy address), the loading and progress views, and
 * saving a finished page in SHARED_PREFS. They also cover falling back to the game on a main-frame
 * error or a missing address, the file picker, back handling, and the rules of UrlStore and
 * ChromeClientFilesSelector.
 */
package com.cynevik.pinmachine.ui.web

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.cynevik.pinmachine.MainActivity
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.idle
import com.cynevik.pinmachine.remoteConfig
import com.cynevik.pinmachine.startApp
import com.cynevik.pinmachine.ui.web.ChromeClientFilesSelector.Companion.getClipDataUris
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is Context.MODE_PRIVATE; the tests plant and read SAVED_ADDRESS in the same file the
     * activity writes to.
     */
    private val prefs = app.getSharedPreferences("SHARED_PREFS", 0)
    private val page = "https://pin.example/start"
    private val policy = "https://pin.example/policy"

    /**
     * RemoteConfig.init() runs before each build, after the test has set its values, so a second
     * open in one test picks up a changed config.
     */
    private fun open(intent: Intent = Intent(app, WebActivity::class.java)): WebActivity {
        RemoteConfig.init()
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get().also { idle() }
    }

    private val WebActivity.web get() = findViewById<WebView>(R.id.webView)
    private val WebActivity.loading get() = findViewById<View>(R.id.loading).visibility

    /**
     * Returns false when nothing was started. Otherwise all three conditions must hold: the target
     * is MainActivity, the OPEN extra is true, and this activity is finishing.
     */
    private fun WebActivity.openedGame(): Boolean {
        val next = shadowOf(this).nextStartedActivity ?: return false
        return next.component?.className == MainActivity::class.java.name &&
            next.getBooleanExtra("OPEN", false) && isFinishing
    }

    /**
     * A minimal request whose only varying parts are its address and whether it belongs to the
     * main frame; the error test flips the latter.
     */
    private fun mainFrame(main: Boolean, url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = main
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun fromTheAppsStartTheGateLoadsTheRemoteAddressBehindLoading() {
        remoteConfig("url" to page, "privacyPoliticUrl" to policy)
        // Launching with open = false is expected to start the web gate, and that started intent
        // is built into the WebActivity under test.
        val started = shadowOf(startApp(open = false)).nextStartedActivity
        val web = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        assertEquals(page, shadowOf(web.web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.loading)
        val progress = web.findViewById<android.widget.ProgressBar>(R.id.progressBar)
        // A value below 100 shows the bar at that value; 100 hides it.
        shadowOf(web.web).webChromeClient.onProgressChanged(web.web, 40)
        idle()
        assertEquals(View.VISIBLE to 40, progress.visibility to progress.progress)
        shadowOf(web.web).webChromeClient.onProgressChanged(web.web, 100)
        idle()
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun aFinishedLoadIsSavedHidesLoadingAndIsLoadedNextTime() {
        remoteConfig("url" to page, "privacyPoliticUrl" to policy)
        val web = open()
        // The page is reported as started and then finished, the order a real load produces,
        // before loading is expected to hide and the address to be saved.
        shadowOf(web.web).webViewClient.run {
            onPageStarted(web.web, page, null)
            onPageFinished(web.web, page)
        }
        idle()
        assertEquals(View.GONE, web.loading)
        assertEquals(page, prefs.getString("SAVED_ADDRESS", null))
        remoteConfig("url" to "https://pin.example/other", "privacyPoliticUrl" to policy)
        // A different remote url is set, yet the next launch loads the saved page, so a saved
        // address takes precedence.
        assertEquals(page, shadowOf(open().web).lastLoadedUrl)
    }

    @Test
    fun theFirstRunWipesASavedAddressOnce() {
        remoteConfig("url" to page, "privacyPoliticUrl" to policy)
        prefs.edit().putString("SAVED_ADDRESS", "https://pin.example/old").commit()
        // The first open ignores the planted address and loads the remote page. Planting it again
        // and reopening loads it, so the wipe happens only once.
        assertEquals(page, shadowOf(open().web).lastLoadedUrl)
        prefs.edit().putString("SAVED_ADDRESS", "https://pin.example/old").commit()
        assertEquals("https://pin.example/old", shadowOf(open().web).lastLoadedUrl)
    }

    @Test
    fun onlyAMainFrameErrorOpensTheGame() {
        remoteConfig("url" to page, "privacyPoliticUrl" to policy)
        val web = open()
        val client = shadowOf(web.web).webViewClient
        client.onPageStarted(web.web, page, null)
        // The first error is for a subresource and is ignored; only the main-frame error leads to
        // the game.
        client.onReceivedError(web.web, mainFrame(false, page), null)
        idle()
        assertFalse(web.openedGame())
        client.onReceivedError(web.web, mainFrame(true, page), null)
        idle()
        assertTrue(web.openedGame())
    }

    @Test
    fun noAddressOpensTheGame() {
        remoteConfig()
        assertTrue(open().openedGame())
    }

    @Test
    fun privacyLoadsThePolicyAddressOrSaysThereIsNone() {
        remoteConfig("url" to page, "privacyPoliticUrl" to policy)
        val privacy = Intent(app, WebActivity::class.java).putExtra("privacy", true)
        assertEquals(policy, shadowOf(open(privacy).web).lastLoadedUrl)
        // Without privacyPoliticUrl, the privacy launch shows the policy_not toast and falls back
        // to the game.
        remoteConfig("url" to page)
        val web = open(privacy)
        assertEquals(app.getString(R.string.policy_not), ShadowToast.getTextOfLatestToast())
        assertTrue(web.openedGame())
    }

    @Test
    fun aPageFileRequestOpensThePickerAndGetsTheChosenFiles() {
        remoteConfig("url" to page, "privacyPoliticUrl" to policy)
        val web = open()
        val chosen = ArrayList<List<Uri>>()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
        }
        val file = Uri.parse("content://files/1")
        // Each request fires onShowFileChooser with a callback that records the delivered list. It
        // then checks that a GET_CONTENT picker was started for a result, and feeds back the given
        // result code and data.
        fun request(result: Int, data: Intent?) {
            shadowOf(web.web).webChromeClient.onShowFileChooser(web.web, { chosen.add(it.toList()) }, params)
            idle()
            val picker = shadowOf(web).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
            shadowOf(web).receiveResult(picker, result, data)
            idle()
        }
        request(Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(listOf(file)), chosen)
        // A cancelled pick shows an "Error" toast and the callback receives nothing, so chosen
        // keeps its single entry.
        request(Activity.RESULT_CANCELED, null)
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        assertEquals(1, chosen.size)
    }

    @Test
    @Suppress("DEPRECATION")
    fun backGoesBackInThePageThenASecondPressCloses() {
        remoteConfig("url" to page, "privacyPoliticUrl" to policy)
        val web = open()
        // With history, back calls goBack once. Without it, the first press does not finish the
        // activity and only the second one does.
        shadowOf(web.web).setCanGoBack(true)
        web.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(web.web).goBackInvocations)
        shadowOf(web.web).setCanGoBack(false)
        web.onBackPressedDispatcher.onBackPressed()
        assertFalse(web.isFinishing)
        web.onBackPressedDispatcher.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun urlStoreKeepsTheFirstFinalResultOfTheNewestUrl() {
        // With checkRedirect on, a lone true result for a gives Error, while with it off the same
        // steps give Success for a.
        UrlStore(checkRedirect = true).run {
            addUrl("a")
            addResult("a", true)
            assertEquals(LoadState.Error, loadState.value)
        }
        UrlStore(checkRedirect = true).run {
            addUrl("a")
            addUrl("b")
            // Once b has been added, a result for a leaves NotStarted. After b gets true and then
            // false, the state is Success for b, and adding c afterwards does not replace it.
            addResult("a", false)
            assertEquals(LoadState.NotStarted, loadState.value)
            addResult("b", true)
            addResult("b", false)
            addUrl("c")
            assertEquals("b", (loadState.value as LoadState.Success).url)
        }
        UrlStore(checkRedirect = false).run {
            addUrl("a")
            addResult("a", true)
            assertEquals("a", (loadState.value as LoadState.Success).url)
        }
    }

    @Test
    fun filesSelectorCollectsEachUriOnceAndNoneOnCancel() {
        val first = Uri.parse("content://files/1")
        val second = Uri.parse("content://files/2")
        val result = Intent().setData(first)
        // The intent's data and the clip's first item are the same uri, yet the expected list
        // holds each uri once.
        result.clipData = ClipData.newRawUri("", first).apply { addItem(ClipData.Item(second)) }
        assertEquals(listOf(first, second), result.getClipDataUris())
        val selector = ChromeClientFilesSelector()
        // An OK result with an empty intent gives an empty list, while a cancel, even with files,
        // or an OK without an intent gives null.
        assertEquals(emptyList<Uri>(), selector.parseResult(Activity.RESULT_OK, Intent()))
        assertNull(selector.parseResult(Activity.RESULT_CANCELED, result))
        assertNull(selector.parseResult(Activity.RESULT_OK, null))
    }
}
