/*
 * Declares the single method Hilt uses to inject dependencies into a
 * WaterControllerActionsFragment.
 */
package com.dratabex.noma.ui.experiences.actions;

public interface WaterControllerActionsFragment_GeneratedInjector {
  void injectWaterControllerActionsFragment(
      WaterControllerActionsFragment waterControllerActionsFragment);
}
