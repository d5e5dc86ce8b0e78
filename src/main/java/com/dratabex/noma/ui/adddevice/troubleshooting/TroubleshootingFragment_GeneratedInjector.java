/*
 * Declares the hook Hilt's component calls to inject a TroubleshootingFragment.
 */
package com.dratabex.noma.ui.adddevice.troubleshooting;

public interface TroubleshootingFragment_GeneratedInjector {
  void injectTroubleshootingFragment(TroubleshootingFragment troubleshootingFragment);
}
