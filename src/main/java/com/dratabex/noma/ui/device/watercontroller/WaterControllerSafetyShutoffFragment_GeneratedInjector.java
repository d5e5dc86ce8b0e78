/*
 * Declares the method through which Hilt injects dependencies into a
 * WaterControllerSafetyShutoffFragment.
 */
package com.dratabex.noma.ui.device.watercontroller;

public interface WaterControllerSafetyShutoffFragment_GeneratedInjector {
  void injectWaterControllerSafetyShutoffFragment(
      WaterControllerSafetyShutoffFragment fragment);
}
