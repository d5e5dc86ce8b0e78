/*
 * Declares the injection entry point Hilt's component uses for NameDeviceFragment.
 */
package com.dratabex.noma.ui.adddevice.namedevice;

public interface NameDeviceFragment_GeneratedInjector {
  void injectNameDeviceFragment(NameDeviceFragment nameDeviceFragment);
}
