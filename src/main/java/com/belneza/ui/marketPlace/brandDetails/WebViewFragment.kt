/*
 * Shows an HTML string passed in arguments inside a WebView. newInstance stores the string under
 * HTML_CONTENT, and onCreateView reads it back, wraps it in a font tag coloured from blue_grey_900
 * and loads it with JavaScript enabled. Link navigation is handed to other apps through
 * ACTION_VIEW rather than loaded in the view.
 */
package com.belneza.ui.marketPlace.brandDetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.belneza.R
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.show

class WebViewFragment : Fragment() {

    /**
     * autoCleared manages the binding's lifetime, so it is assigned in onCreateView before any
     * use.
     */
    private var binding: com.belneza.databinding.FragmentWebViewBinding by autoCleared()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = com.belneza.databinding.FragmentWebViewBinding.inflate(
            inflater,
            container,
            false
        )

        // The text colour is turned into a #RRGGBB string for use in the HTML markup.
        val titleAndTextColor =
            "#%06X".format(0xFFFFFF and UiUtils.getColor(requireContext(), R.color.blue_grey_900))

        // This is null when no arguments were set or the key holds null; a Kotlin template then
        // writes the text "null" into the markup.
        val htmlContent = arguments?.getString(HTML_CONTENT)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webViewClient = (object : WebViewClient() {
            // Every navigation goes to an external app through ACTION_VIEW and returning true
            // keeps the WebView on its content; a URL that no app can handle is ignored.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request throws here.
                val url = request!!.url

                val intent = Intent(Intent.ACTION_VIEW, url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        })
        // An empty base URL and history URL are passed, and the markup is a font tag around the
        // raw content, loaded as UTF-8 HTML.
        binding.webView.loadDataWithBaseURL(
            "",
            "<font color=\"$titleAndTextColor\" size=\"2\" face=\"sans-serif\">$htmlContent</font>",
            "text/html",
            "UTF-8",
            ""
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.show(true)
    }


    companion object {

        const val HTML_CONTENT = "HTML_CONTENT"

        /**
         * A null htmlContent is stored as a null value under HTML_CONTENT.
         */
        fun newInstance(htmlContent: String?): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(
                    HTML_CONTENT to htmlContent
                )
            }
        }
    }
}
