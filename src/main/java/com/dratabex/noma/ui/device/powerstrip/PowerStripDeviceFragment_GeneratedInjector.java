/*
 * Declares the hook through which a component injects a PowerStripDeviceFragment's members.
 */
package com.dratabex.noma.ui.device.powerstrip;

public interface PowerStripDeviceFragment_GeneratedInjector {
  void injectPowerStripDeviceFragment(PowerStripDeviceFragment powerStripDeviceFragment);
}
