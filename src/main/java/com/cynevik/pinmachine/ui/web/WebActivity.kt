/*
 * Hosts a full-screen web view whose address comes from saved preferences or from remote
 * configuration, and hands control to MainActivity when no address is available or loading fails.
 * onCreate picks the address, and configWebView attaches the shared web and chrome clients and
 * loads it. Flows from those clients then drive the loading overlay, the progress bar and file
 * picking. A successful load stores its address, so later launches skip remote configuration. The
 * "privacy" extra takes a separate path that neither reads nor writes the saved address.
 */
package com.cynevik.pinmachine.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cynevik.pinmachine.MainActivity
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.ActivityWebViewBinding
import com.cynevik.pinmachine.ui.utils.Utils

class WebActivity : AppCompatActivity() {

    private val prefs by lazy { getSharedPreferences(Utils.SHARED_PREFS, Context.MODE_PRIVATE) }

    private val binding by lazy { ActivityWebViewBinding.inflate(layoutInflater) }

    private val chromeClient by lazy { ChromeClient() }
    private val webClient by lazy { WebViewClient() }

    private val fileSelectorContract = ChromeClientFilesSelector()
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts. A null result shows an error toast; otherwise the URIs are
     * handed back to the chrome client.
     */
    private val fileSelector: ActivityResultLauncher<Intent> =
        registerForActivityResult(fileSelectorContract) { uris ->
            if (uris == null) {
                showError()
            } else {
                chromeClient.returnFiles(uris)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setFullscreen()

        binding.loading.isVisible = false

        // This branch returns right after it subscribes to RemoteConfig.privacy. The load-state,
        // progress, file-request and back-press handlers below are never set up on this path.
        if (intent?.getBooleanExtra("privacy", false) == true) {
            Utils.collectOnCreate(this, RemoteConfig.privacy) {
                if (it != null) {
                    configWebView(it)
                } else {
                    Toast.makeText(this, getString(R.string.policy_not), Toast.LENGTH_SHORT).show()
                    startGame()
                }
            }
            return
        }

        // A non-empty saved address is loaded at once. Only when none exists is RemoteConfig.url
        // collected, and a null value there opens the game instead.
        getSavedUrl()?.let {
            configWebView(it)
        } ?: Utils.collectOnCreate(this, RemoteConfig.url) {
            if (it != null) {
                configWebView(it)
            } else {
                startGame()
            }
        }

        // Success hides the overlay and saves the reported address, NotStarted and Loading show
        // the overlay, and Error leaves for MainActivity; any other state is ignored.
        Utils.collectOnCreate(this, webClient.loadState) {
            if (it is LoadState.Success) {
                startWeb(it.url)
            } else if (it is LoadState.Loading || it is LoadState.NotStarted) {
                setLoading()
            } else if (it is LoadState.Error) {
                startGame()
            }
        }

        Utils.collectOnCreate(this, chromeClient.progress) { onProgress(it) }

        // A null request is skipped; a non-null intent opens the picker, whose result comes back
        // through fileSelector.
        Utils.collectOnCreate(this, chromeClient.filesRequest) { fileRequest ->
            fileRequest?.let { fileSelector.launch(it) }
        }

        onBackPressedDispatcher.addCallback {
            onBackClick()
        }
    }

    /**
     * Time of the last back press that showed the hint. Its start value of 0 means the first press
     * always shows the hint rather than closing.
     */
    private var lastBack = 0L

    // Navigates back in the web view; otherwise a second press within 2.3 s closes the activity.
    private fun onBackClick() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            if (System.currentTimeMillis() - lastBack > 2300) {
                Toast.makeText(this, "Click again", Toast.LENGTH_SHORT).show()
                lastBack = System.currentTimeMillis()
            } else {
                finish()
            }
        }
    }

    private fun setLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    /**
     * Passes OPEN = true to MainActivity and finishes, so this activity does not stay on the back
     * stack.
     */
    private fun startGame() {
        binding.loading.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
        val startIntent = Intent(this, MainActivity::class.java)
        startIntent.putExtra("OPEN", true)
        startActivity(startIntent)
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Hides the system bars again after a configuration change that is handled without
        // recreating the activity.
        setFullscreen()
    }

    // On the first run with the "1.12" flag, any previously saved address is cleared once.
    private fun getSavedUrl(): String? {
        val isNew = prefs.getBoolean("1.12", true)
        if (isNew) {
            prefs.edit()
                .putString(Utils.SAVED_ADDRESS, null)
                .putBoolean("1.12", false)
                .apply()
        }
        // A stored empty string is treated like a missing one and yields null.
        val saved = prefs.getString(Utils.SAVED_ADDRESS, "")
        return if (saved.isNullOrEmpty()) {
            null
        } else {
            saved
        }
    }

    private fun setFullscreen() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // The bars stay hidden and reappear only briefly when the user swipes from a screen
            // edge.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun onProgress(progress: Int) {
        binding.apply {
            // Example: progress 40 shows the bar at 40, and 100 sets it and then hides it. A later
            // 30 finds the bar gone and shows it again.
            if (progressBar.isGone && progress < 100)
                progressBar.visibility = View.VISIBLE
            progressBar.progress = progress
            if (progress == 100)
                progressBar.visibility = View.GONE
        }
    }

    private fun saveUrl(url: String) {
        prefs.edit().putString(Utils.SAVED_ADDRESS, url).apply()
    }

    private fun startWeb(url: String) {
        binding.loading.visibility = View.GONE
        saveUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configWebView(url: String) {
        binding.webView.apply {
            webViewClient = webClient
            webChromeClient = chromeClient
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowContentAccess = true
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            // Third-party cookies are enabled for this web view only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            loadUrl(url)
        }
    }

    private fun showError() {
        Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
    }
}
