/*
 * Declares the one injection method that supplies a SettingsDeHumidifierDeviceFragment with its
 * dependencies.
 */
package com.dratabex.noma.ui.device.settingsdevice.dehumidifier;

public interface SettingsDeHumidifierDeviceFragment_GeneratedInjector {
  void injectSettingsDeHumidifierDeviceFragment(
      SettingsDeHumidifierDeviceFragment settingsDeHumidifierDeviceFragment);
}
