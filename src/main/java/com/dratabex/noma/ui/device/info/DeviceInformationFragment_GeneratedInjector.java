/*
 * Declares the method Hilt's component implements to inject a DeviceInformationFragment.
 */
package com.dratabex.noma.ui.device.info;

public interface DeviceInformationFragment_GeneratedInjector {
  void injectDeviceInformationFragment(DeviceInformationFragment deviceInformationFragment);
}
