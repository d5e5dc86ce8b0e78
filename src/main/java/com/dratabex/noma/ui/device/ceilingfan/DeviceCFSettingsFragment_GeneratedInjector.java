/*
 * Hilt component method through which a DeviceCFSettingsFragment receives its injected members.
 */
package com.dratabex.noma.ui.device.ceilingfan;

public interface DeviceCFSettingsFragment_GeneratedInjector {
  void injectDeviceCFSettingsFragment(DeviceCFSettingsFragment deviceCFSettingsFragment);
}
