/*
 * Declares the single method through which the dependency graph injects a
 * WaterControllerGroupSafetyShutoffFragment.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

public interface WaterControllerGroupSafetyShutoffFragment_GeneratedInjector {
  void injectWaterControllerGroupSafetyShutoffFragment(
      WaterControllerGroupSafetyShutoffFragment waterControllerGroupSafetyShutoffFragment);
}
