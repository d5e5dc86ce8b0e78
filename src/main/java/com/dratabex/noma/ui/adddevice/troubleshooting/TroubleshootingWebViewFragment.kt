/*
 * Shows the support page in an in-app WebView, taking its URL from the supportUrl navigation
 * argument. Before loading, it turns on JavaScript, DOM storage and zoom controls and sets the
 * page to scale to the view's width.
 */
package com.dratabex.noma.ui.adddevice.troubleshooting

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.dratabex.noma.BR

import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentTroubleshootingWebViewFragmentBinding
import com.dratabex.noma.ui.base.BaseFragment

class TroubleshootingWebViewFragment :
  BaseFragment<FragmentTroubleshootingWebViewFragmentBinding>(
    R.layout.fragment_troubleshooting_web_view_fragment,
    BR.viewModel
  ) {

  // This screen has no view model of its own
  override var viewModel: ViewModel? = null
  /**
   * The arguments are read lazily from the fragment's arguments bundle the first time they are
   * used.
   */
  private val args by navArgs<TroubleshootingWebViewFragmentArgs>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val url = args.supportUrl
    binding().wvTroubleshooting.settings.javaScriptEnabled = true
    binding().wvTroubleshooting.invalidate()
    binding().wvTroubleshooting.settings.builtInZoomControls = true
    binding().wvTroubleshooting.settings.pluginState = WebSettings.PluginState.ON
    binding().wvTroubleshooting.settings.domStorageEnabled = true

    // Together these two settings load the page zoomed out, so its full width fits inside the
    // WebView.
    binding().wvTroubleshooting.settings.loadWithOverviewMode = true
    binding().wvTroubleshooting.settings.useWideViewPort = true

    // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
    // another app.
    binding().wvTroubleshooting.webViewClient = WebViewClient()

    binding().wvTroubleshooting.loadUrl(url)
  }
}
