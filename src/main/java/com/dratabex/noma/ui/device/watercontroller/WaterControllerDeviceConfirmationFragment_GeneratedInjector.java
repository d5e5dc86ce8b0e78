/*
 * Declares the method a Dagger component implements to fill
 * WaterControllerDeviceConfirmationFragment's injected fields.
 */
package com.dratabex.noma.ui.device.watercontroller;

public interface WaterControllerDeviceConfirmationFragment_GeneratedInjector {
  void injectWaterControllerDeviceConfirmationFragment(
      WaterControllerDeviceConfirmationFragment unused);
}
