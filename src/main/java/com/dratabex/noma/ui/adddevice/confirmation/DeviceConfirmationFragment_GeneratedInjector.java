/*
 * Declares the hook through which Hilt's component injects a DeviceConfirmationFragment's fields.
 */
package com.dratabex.noma.ui.adddevice.confirmation;

public interface DeviceConfirmationFragment_GeneratedInjector {
  void injectDeviceConfirmationFragment(DeviceConfirmationFragment deviceConfirmationFragment);
}
