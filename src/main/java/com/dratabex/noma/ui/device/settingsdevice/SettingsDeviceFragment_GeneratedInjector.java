/*
 * Declares the Dagger entry point that injects dependencies into a SettingsDeviceFragment.
 */
package com.dratabex.noma.ui.device.settingsdevice;

public interface SettingsDeviceFragment_GeneratedInjector {
  void injectSettingsDeviceFragment(SettingsDeviceFragment settingsDeviceFragment);
}
