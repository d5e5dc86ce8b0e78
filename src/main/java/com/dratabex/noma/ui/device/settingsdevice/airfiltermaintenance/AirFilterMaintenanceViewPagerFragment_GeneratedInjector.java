/*
 * Declares the Dagger entry point that performs member injection on an
 * AirFilterMaintenanceViewPagerFragment.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance;

public interface AirFilterMaintenanceViewPagerFragment_GeneratedInjector {
  void injectAirFilterMaintenanceViewPagerFragment(
      AirFilterMaintenanceViewPagerFragment airFilterMaintenanceViewPagerFragment);
}
