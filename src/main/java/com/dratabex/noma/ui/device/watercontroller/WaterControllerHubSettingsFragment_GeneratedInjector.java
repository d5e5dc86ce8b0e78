/*
 * Declares the method through which Hilt injects dependencies into a
 * WaterControllerHubSettingsFragment.
 */
package com.dratabex.noma.ui.device.watercontroller;

public interface WaterControllerHubSettingsFragment_GeneratedInjector {
  void injectWaterControllerHubSettingsFragment(WaterControllerHubSettingsFragment fragment);
}
