/*
 * Declares the hook Hilt uses to inject fields into a DeviceHumidifierFragment.
 */
package com.dratabex.noma.ui.device.humidifier;

public interface DeviceHumidifierFragment_GeneratedInjector {
  void injectDeviceHumidifierFragment(DeviceHumidifierFragment deviceHumidifierFragment);
}
