/*
 * Declares the method the Hilt component uses to inject a DeviceAirPurifierFragment.
 */
package com.dratabex.noma.ui.device.airpurifier;

public interface DeviceAirPurifierFragment_GeneratedInjector {
  void injectDeviceAirPurifierFragment(DeviceAirPurifierFragment deviceAirPurifierFragment);
}
