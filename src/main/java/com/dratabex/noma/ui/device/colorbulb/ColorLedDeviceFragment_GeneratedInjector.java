/*
 * Declares the one method a Hilt component uses to inject a ColorLedDeviceFragment.
 */
package com.dratabex.noma.ui.device.colorbulb;

public interface ColorLedDeviceFragment_GeneratedInjector {
  void injectColorLedDeviceFragment(ColorLedDeviceFragment colorLedDeviceFragment);
}
