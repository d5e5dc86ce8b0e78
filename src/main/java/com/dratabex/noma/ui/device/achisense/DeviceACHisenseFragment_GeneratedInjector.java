/*
 * Declares the method the Hilt component uses to inject a DeviceACHisenseFragment.
 */
package com.dratabex.noma.ui.device.achisense;

public interface DeviceACHisenseFragment_GeneratedInjector {
  void injectDeviceACHisenseFragment(DeviceACHisenseFragment deviceACHisenseFragment);
}
