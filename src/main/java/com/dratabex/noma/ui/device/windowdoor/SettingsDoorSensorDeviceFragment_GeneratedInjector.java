/*
 * Declares the single method through which SettingsDoorSensorDeviceFragment receives its injected
 * fields.
 */
package com.dratabex.noma.ui.device.windowdoor;

public interface SettingsDoorSensorDeviceFragment_GeneratedInjector {
  void injectSettingsDoorSensorDeviceFragment(
      SettingsDoorSensorDeviceFragment settingsDoorSensorDeviceFragment);
}
