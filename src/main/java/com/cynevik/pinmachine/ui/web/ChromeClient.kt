/*
 * Turns WebView chrome callbacks into state flows. onShowFileChooser keeps WebView's callback and
 * publishes the chooser intent. returnFiles answers that callback once and resets the request to
 * null.
 */
package com.cynevik.pinmachine.ui.web

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Publishes the page's progress and its file chooser requests; returnFiles answers the request.
 */
class ChromeClient : WebChromeClient() {
    private val mProgress = MutableStateFlow(0)
    val progress: StateFlow<Int> = mProgress.asStateFlow()

    private val mFilesRequest = MutableStateFlow<Intent?>(null)
    val filesRequest: StateFlow<Intent?> = mFilesRequest.asStateFlow()

    private var filesCallback: ValueCallback<Array<Uri>>? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        mProgress.value = newProgress
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        filesCallback = filePathCallback
        mFilesRequest.value = fileChooserParams?.createIntent()
        // Returning true tells WebView the app will answer filePathCallback itself, so no built-in
        // chooser opens.
        return true
    }

    fun returnFiles(files: List<Uri>) {
        // An empty list sends an empty array; with no pending callback, only the request is reset.
        filesCallback?.onReceiveValue(files.toTypedArray())
        filesCallback = null
        mFilesRequest.value = null
    }
}
