/*
 * Declares the hook Hilt's component calls to inject a ScanNearbyDevicesFragment.
 */
package com.dratabex.noma.ui.adddevice.scannearbydevices;

public interface ScanNearbyDevicesFragment_GeneratedInjector {
  void injectScanNearbyDevicesFragment(ScanNearbyDevicesFragment scanNearbyDevicesFragment);
}
