/*
 * Declares a single void entry point that accepts a SettingsACDeviceFragment so it can be
 * injected.
 */
package com.dratabex.noma.ui.device.settingsdevice;

public interface SettingsACDeviceFragment_GeneratedInjector {
  void injectSettingsACDeviceFragment(SettingsACDeviceFragment settingsACDeviceFragment);
}
