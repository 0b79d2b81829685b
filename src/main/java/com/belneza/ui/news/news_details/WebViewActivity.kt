package com.belneza.ui.news.news_details

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belneza.R

class WebViewActivity : AppCompatActivity() {
    /**
     * Read once, on first use. A missing "url" extra leaves the page blank.
     */
    private val url: String? by lazy {
        val bundle = intent.extras
        bundle?.getString("url")
    }

    /**
     * A missing "title" extra leaves the activity title null.
     */
    private val newsTitle: String? by lazy {
        val bundle = intent.extras
        bundle?.getString("title")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        //enable back button at the top left corner and set title to news title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        title = newsTitle

        val webView = findViewById<WebView>(R.id.webView)
        webView.webViewClient = (
                object : WebViewClient() {
                    //keep navigation inside this web view instead of an external browser
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        url?.let { view?.loadUrl(it) }
                        return false
                    }
                }
                )
        webView.settings.javaScriptEnabled = true
        // Pages that use localStorage need DOM storage as well as JavaScript.
        webView.settings.domStorageEnabled = true

        //load the URL if it is not null
        url?.let {
            webView.loadUrl(it)
        }
    }

    /**
     * The action-bar up button, android.R.id.home, acts like the back key. Other items fall
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else
        super.onOptionsItemSelected(item)
}
