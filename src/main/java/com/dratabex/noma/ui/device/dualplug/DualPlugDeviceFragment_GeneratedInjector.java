/*
 * Declares the single hook that lets a component inject a DualPlugDeviceFragment.
 */
package com.dratabex.noma.ui.device.dualplug;

public interface DualPlugDeviceFragment_GeneratedInjector {
  void injectDualPlugDeviceFragment(DualPlugDeviceFragment dualPlugDeviceFragment);
}
