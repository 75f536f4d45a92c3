/*
 * Holds at most one WebView reference, which a load call creates and destroy clears. loadUrl and
 * loadData each build a fresh view with script and DOM storage turned on. When autoRead is set,
 * they also attach a PageLoadClient that reports back through the callback. They start loading and
 * only then store the view. addJsInterface and removeJsInterface act on whichever view is current.
 */
package com.google.android.api3.modules.webview

import android.webkit.WebView

import com.google.android.thecore.CoreApp

import kotlin.jvm.internal.Ref

class WebViewManager {

    /**
     * Null until a load call stores a view, and null again after destroy. The other methods do
     * nothing while it is null.
     */
    var webView: WebView? = null

    var currentUrl: String? = null

    internal fun destroy() {
        // Script is turned off and the client replaced before stopLoading, so PageLoadClient gets
        // no callbacks from this view afterwards; then the view is destroyed.
        webView?.settings?.javaScriptEnabled = false
        webView?.webViewClient = BlankWebViewClient()
        webView?.stopLoading()
        webView?.destroy()
        webView = null
    }

    /**
     * The JsBridge forwarding to onEvent is registered under eventName before js is evaluated.
     * Both calls are skipped when no view is loaded.
     */
    internal fun addJsInterface(js: String, eventName: String, onEvent: (Any?) -> Unit) {
        webView?.addJavascriptInterface(JsBridge(onEvent), eventName)
        webView?.evaluateJavascript(js, EvaluationCallback())
    }

    internal fun removeJsInterface(eventName: String) {
        webView?.removeJavascriptInterface(eventName)
    }

    /**
     * The PageLoadClient is attached only when autoRead is true. Without it, this method never
     * invokes callback. The IntRef passed to it starts at 200.
     */
    internal fun loadUrl(url: String, userAgent: String?, headers: Map<String, String>?, autoRead: Boolean, callback: (Any?, Any?, Any?) -> Unit) {
        val context = CoreApp.context()
        val view = WebView(context)
            .apply {
                settings.javaScriptEnabled = true
                if (userAgent != null) {
                    settings.userAgentString = userAgent
                }
                settings.builtInZoomControls = false
                settings.domStorageEnabled = true
                if (autoRead) {
                    webViewClient = PageLoadClient(callback, Ref.IntRef().apply {
                        element = 200
                    }, this@WebViewManager)
                }
            }

        // A null map selects the plain overload. Otherwise the headers are sent with the request.
        if (headers == null) {
            view.loadUrl(url)
        } else {
            view.loadUrl(url, headers)
        }
        // The view is stored only after loading has started, so webView keeps its earlier value
        // while the new view is being set up.
        webView = view
    }

    internal fun loadData(baseUrl: String, data: String, mimeType: String?, encoding: String?, userAgent: String?, autoRead: Boolean, callback: (Any?, Any?, Any?) -> Unit) {
        // A null mimeType becomes "text/html" and a null encoding becomes "utf-8".
        val mimeTypeFinal = mimeType ?: "text/html"
        val encodingFinal = encoding ?: "utf-8"

        val context = CoreApp.context()
        val view = WebView(context)
            .apply {
                settings.javaScriptEnabled = true
                if (userAgent != null) {
                    settings.userAgentString = userAgent
                }
                settings.builtInZoomControls = false
                settings.domStorageEnabled = true
                if (autoRead) {
                    webViewClient = PageLoadClient(callback, Ref.IntRef().apply {
                        element = 200
                    }, this@WebViewManager)
                }
            }

        // Relative URLs in data resolve against baseUrl, and the history URL is null.
        view.loadDataWithBaseURL(baseUrl, data, mimeTypeFinal, encodingFinal, null)
        webView = view
    }

    companion object
}
