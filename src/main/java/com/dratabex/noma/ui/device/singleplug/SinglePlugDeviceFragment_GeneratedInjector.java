/*
 * Declares the single method that injects dependencies into a SinglePlugDeviceFragment.
 */
package com.dratabex.noma.ui.device.singleplug;

public interface SinglePlugDeviceFragment_GeneratedInjector {
  void injectSinglePlugDeviceFragment(SinglePlugDeviceFragment singlePlugDeviceFragment);
}
