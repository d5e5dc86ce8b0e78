/*
 * Lets a Hilt component inject the fields of a DeviceListFragment.
 */
package com.dratabex.noma.ui.device;

public interface DeviceListFragment_GeneratedInjector {
  void injectDeviceListFragment(DeviceListFragment deviceListFragment);
}
