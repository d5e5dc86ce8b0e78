/*
 * Declares the single hook that lets a component inject a DimmerSwitchDeviceFragment.
 */
package com.dratabex.noma.ui.device.dimmerswitch;

public interface DimmerSwitchDeviceFragment_GeneratedInjector {
  void injectDimmerSwitchDeviceFragment(DimmerSwitchDeviceFragment dimmerSwitchDeviceFragment);
}
