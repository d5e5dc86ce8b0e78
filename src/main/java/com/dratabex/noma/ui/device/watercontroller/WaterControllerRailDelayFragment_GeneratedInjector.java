/*
 * Declares the method through which Hilt injects dependencies into a
 * WaterControllerRailDelayFragment instance.
 */
package com.dratabex.noma.ui.device.watercontroller;

public interface WaterControllerRailDelayFragment_GeneratedInjector {
  void injectWaterControllerRailDelayFragment(WaterControllerRailDelayFragment fragment);
}
