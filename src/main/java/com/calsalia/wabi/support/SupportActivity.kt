/*
 * Shows the page named by the arg_url intent extra in a WebView with JavaScript, DOM storage and
 * wide viewport enabled; the plain WebViewClient keeps followed links inside the view.
 */
package com.calsalia.wabi.support

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.wabi.carrier.R
import androidx.appcompat.app.AppCompatActivity

class SupportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        val webview: WebView = findViewById(R.id.webview)
        webview.webViewClient = WebViewClient()
        // this will enable the javascript.
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.useWideViewPort = true

        // WebViewClient allows you to handle
        // onPageFinished and override Url loading.

        val intent = intent
        val url = intent.getStringExtra("arg_url")

        // checkNotNull throws IllegalStateException when the extra is absent, so callers must
        // supply arg_url.
        webview.loadUrl(checkNotNull(url))
    }
}
