/*
 * Declares the one injection method that supplies a SettingsHumidifierDeviceFragment with its
 * dependencies.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

public interface SettingsHumidifierDeviceFragment_GeneratedInjector {
  void injectSettingsHumidifierDeviceFragment(
      SettingsHumidifierDeviceFragment settingsHumidifierDeviceFragment);
}
