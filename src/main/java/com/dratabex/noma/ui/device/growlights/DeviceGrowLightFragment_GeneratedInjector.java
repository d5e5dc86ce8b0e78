/*
 * Declares the hook Hilt uses to inject fields into a DeviceGrowLightFragment.
 */
package com.dratabex.noma.ui.device.growlights;

public interface DeviceGrowLightFragment_GeneratedInjector {
  void injectDeviceGrowLightFragment(DeviceGrowLightFragment deviceGrowLightFragment);
}
