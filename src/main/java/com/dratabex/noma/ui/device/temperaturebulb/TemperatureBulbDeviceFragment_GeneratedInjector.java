/*
 * Declares the single method that injects dependencies into a TemperatureBulbDeviceFragment.
 */
package com.dratabex.noma.ui.device.temperaturebulb;

public interface TemperatureBulbDeviceFragment_GeneratedInjector {
  void injectTemperatureBulbDeviceFragment(
      TemperatureBulbDeviceFragment temperatureBulbDeviceFragment);
}
