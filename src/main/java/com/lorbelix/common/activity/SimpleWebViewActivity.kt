/*
 * The launch intent carries a path or URL, a title and an absolute flag. onCreate sets up the
 * toolbar with an up arrow, works out the address and loads it in a WebView. The up arrow finishes
 * the activity.
 */
package com.lorbelix.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.velvevo.common.ui.R
import com.lorvinia.speedy.android.ApiParam

/**
 * Shows one web page in the app. A path that is not an absolute URL is read from the server.
 */
class SimpleWebViewActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_IS_ABSOLUTE_URL = "is_absolute_url"

        /**
         * title may be null; the toolbar then shows an empty title.
         */
        fun newIntent(context: Context, url: String, title: String?, isAbsoluteUrl: Boolean): Intent {
            return Intent(context, SimpleWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_IS_ABSOLUTE_URL, isAbsoluteUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.simple_web_view_activity)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE) ?: ""

        val path = intent.getStringExtra(EXTRA_URL) ?: ""
        // The flag defaults to false, so an intent without it treats the extra as a path. A path
        // of "/terms" is appended to serviceURL as it is, with no separator added. A missing extra
        // makes path empty, so serviceURL itself is loaded.
        val url = if (intent.getBooleanExtra(EXTRA_IS_ABSOLUTE_URL, false)) {
            path
        } else {
            ApiParam.getInstance(this).serviceURL + path
        }
        val webView = findViewById<WebView>(R.id.web_view)
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
