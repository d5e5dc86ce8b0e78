/*
 * Declares the hook Hilt's component calls to inject a WifiSetupFragment.
 */
package com.dratabex.noma.ui.adddevice.wifisetup;

public interface WifiSetupFragment_GeneratedInjector {
  void injectWifiSetupFragment(WifiSetupFragment wifiSetupFragment);
}
