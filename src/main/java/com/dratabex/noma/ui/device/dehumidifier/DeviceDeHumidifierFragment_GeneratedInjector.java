/*
 * Declares the one method a Hilt component uses to inject a DeviceDeHumidifierFragment.
 */
package com.dratabex.noma.ui.device.dehumidifier;

public interface DeviceDeHumidifierFragment_GeneratedInjector {
  void injectDeviceDeHumidifierFragment(DeviceDeHumidifierFragment deviceDeHumidifierFragment);
}
