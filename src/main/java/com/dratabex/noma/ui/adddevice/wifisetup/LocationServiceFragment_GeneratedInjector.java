/*
 * Declares the hook Hilt's component calls to inject a LocationServiceFragment.
 */
package com.dratabex.noma.ui.adddevice.wifisetup;

public interface LocationServiceFragment_GeneratedInjector {
  void injectLocationServiceFragment(LocationServiceFragment locationServiceFragment);
}
