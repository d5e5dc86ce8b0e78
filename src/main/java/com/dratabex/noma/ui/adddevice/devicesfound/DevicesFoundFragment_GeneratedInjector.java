/*
 * Declares the method Hilt's component uses to inject a DevicesFoundFragment.
 */
package com.dratabex.noma.ui.adddevice.devicesfound;

public interface DevicesFoundFragment_GeneratedInjector {
  void injectDevicesFoundFragment(DevicesFoundFragment devicesFoundFragment);
}
