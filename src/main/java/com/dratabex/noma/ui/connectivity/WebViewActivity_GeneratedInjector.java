/*
 * Lets a Hilt component inject the fields of a WebViewActivity.
 */
package com.dratabex.noma.ui.connectivity;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
