/*
 * Declares the single method a component uses to inject the members of a DeleteDeviceFragment.
 */
package com.dratabex.noma.ui.device.deletedevice;

public interface DeleteDeviceFragment_GeneratedInjector {
  void injectDeleteDeviceFragment(DeleteDeviceFragment deleteDeviceFragment);
}
