/*
 * Forwards each page's start, finish and failure into a private UrlStore built with checkRedirect
 * false. It exposes that store's loadState for a screen to collect.
 */
package com.cynevik.pinmachine.ui.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import kotlinx.coroutines.flow.StateFlow

/**
 * Reports the page's load to a UrlStore: a finished page is a success, a main-frame error a
 * failure.
 */
class WebViewClient : android.webkit.WebViewClient() {
    private val store = UrlStore(checkRedirect = false)
    val loadState: StateFlow<LoadState> = store.loadState

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        store.addUrl(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        store.addResult(url, true)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Failed images, scripts and other subresources are ignored. The main-frame check also
        // keeps a null request from reaching request.url.
        if (request?.isForMainFrame == true) store.addResult(request.url.toString(), false)
    }
}
