/*
 * Displays a web page inside the fragment. newInstance stores the given string under the url
 * argument, and onViewCreated configures the WebView and loads the page. The string "value" maps
 * to a fixed page. Any other non-null string is loaded as given, and a null argument loads
 * nothing. The back button finishes the host activity rather than going back in web history.
 */
package com.dratabex.noma.ui.connectivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dratabex.noma.R

class WebviewFragment : Fragment() {
    companion object {
        fun newInstance(
            supportUrl: String? = null
        ): WebviewFragment {
            val fragment = WebviewFragment().apply {
                arguments = Bundle().apply {
                    // putString accepts null, so the argument can hold null. The when in
                    // onViewCreated handles that case by loading nothing.
                    putString(SUPPORT_URL_ARG, supportUrl)
                }
            }
            return fragment
        }
        private const val SUPPORT_URL_ARG = "url"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.web_view_fragment, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("ALL")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.backButton).setOnClickListener { requireActivity().finish() }
        val webSettings: WebSettings
        val myWebView = view.findViewById<WebView>(R.id.wv_url)
        // JavaScript is switched on before any page loads, so scripts on the loaded page can run.
        myWebView.settings.javaScriptEnabled = true
        myWebView.invalidate()
        webSettings = myWebView.settings
        webSettings.builtInZoomControls = true
        // DOM storage lets pages use web storage.
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.domStorageEnabled = true
        // useWideViewPort makes the page lay out at its own viewport width. loadWithOverviewMode
        // then zooms out so the whole width fits, and the built-in zoom controls let the user
        // enlarge it.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        // Without a client, tapped links would open outside the app. The default client keeps
        // navigation inside this WebView.
        myWebView.webViewClient = WebViewClient()
        when (val url = arguments?.getString(SUPPORT_URL_ARG)){
            // "value" stands for the default brand page
            "value" ->
                myWebView.loadUrl("https://www.retailer.example/en/brand.html")
            else ->
                url?.let { myWebView.loadUrl(it) }
        }
    }
}
