/*
 * Shows a web page in a WebView under a toolbar. Callers go through start, which stores the title
 * in a companion field and passes the URL as an extra, and onCreate reads both back. Because the
 * title lives in shared static state rather than in the intent, the screen shows whatever title
 * the most recent start call set.
 */
package com.zalrelia.hz.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.sdtqx.tq.R

class WebViewActivity : AppCompatActivity() {
    companion object {
        private var title: String = ""

        /** Sets the title the next page shows and opens it with url in the "URL KEY" extra. */
        fun start(context: Context?, url: String?, title: String) {
            WebViewActivity.title = title
            context?.startActivity(Intent(context, WebViewActivity::class.java).putExtra("URL KEY", url))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cweb)
        var web = findViewById<WebView>(R.id.web_view)
        val url = intent.getStringExtra("URL KEY")
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        web.webViewClient = WebViewClient()
        // A missing extra leaves the WebView blank while the title is still shown.
        if (url != null) {
            web.loadUrl(url)
        }
        findViewById<TextView>(R.id.toolbar_title).setText(WebViewActivity.title)
        findViewById<AppCompatImageView>(R.id.toolbar_back).setOnClickListener {
            finish()
        }
    }
}
