/*
 * Declares the hook Hilt's component calls to inject a WifiPasswordDialogFragment.
 */
package com.dratabex.noma.ui.adddevice.wifisetup;

public interface WifiPasswordDialogFragment_GeneratedInjector {
  void injectWifiPasswordDialogFragment(WifiPasswordDialogFragment wifiPasswordDialogFragment);
}
