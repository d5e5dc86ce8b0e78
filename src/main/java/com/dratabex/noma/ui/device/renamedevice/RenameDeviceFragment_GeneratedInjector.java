/*
 * Declares a single void entry point that accepts a RenameDeviceFragment so its dependencies can
 * be injected.
 */
package com.dratabex.noma.ui.device.renamedevice;

public interface RenameDeviceFragment_GeneratedInjector {
  void injectRenameDeviceFragment(RenameDeviceFragment renameDeviceFragment);
}
