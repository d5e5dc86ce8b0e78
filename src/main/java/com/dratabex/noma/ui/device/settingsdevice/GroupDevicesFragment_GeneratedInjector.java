/*
 * Declares a single void entry point that accepts a GroupDevicesFragment so it can be injected.
 */
package com.dratabex.noma.ui.device.settingsdevice;

public interface GroupDevicesFragment_GeneratedInjector {
  void injectGroupDevicesFragment(GroupDevicesFragment groupDevicesFragment);
}
