/*
 * Declares a single void method that receives a SettingsWaterLeakSensorDeviceFragment to inject;
 * nothing is returned.
 */
package com.dratabex.noma.ui.device.waterleaksensor;

public interface SettingsWaterLeakSensorDeviceFragment_GeneratedInjector {
  void injectSettingsWaterLeakSensorDeviceFragment(
      SettingsWaterLeakSensorDeviceFragment settingsWaterLeakSensorDeviceFragment);
}
