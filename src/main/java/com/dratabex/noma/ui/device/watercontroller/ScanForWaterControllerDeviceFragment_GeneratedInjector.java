/*
 * Declares the method a Dagger component implements to inject
 * ScanForWaterControllerDeviceFragment.
 */
package com.dratabex.noma.ui.device.watercontroller;

public interface ScanForWaterControllerDeviceFragment_GeneratedInjector {
  void injectScanForWaterControllerDeviceFragment(ScanForWaterControllerDeviceFragment unused);
}
