/*
 * Shows the pay web page in a JavaScript-enabled WebView; the four extras go into the URL in the
 * listed order, and any missing extra becomes an empty value.
 */
package com.zalbezo.gp.googlepay.ui

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import com.zalbezo.gp.network.webUrl

class MorePayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = listOf("roleId", "serverId", "sdkUid", "cText").map { it to intent.getStringExtra(it).orEmpty() }
        setContentView(WebView(this).apply { settings.javaScriptEnabled = true; loadUrl(webUrl("pay", *params.toTypedArray())) })
    }
}
