/*
 * Declares a single void entry point that accepts an EmptyWaterTankViewPagerFragment so its
 * dependencies can be injected.
 */
package com.dratabex.noma.ui.device.settingsdevice;

public interface EmptyWaterTankViewPagerFragment_GeneratedInjector {
  void injectEmptyWaterTankViewPagerFragment(
      EmptyWaterTankViewPagerFragment emptyWaterTankViewPagerFragment);
}
