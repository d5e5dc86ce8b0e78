/*
 * Declares one method through which Hilt injects dependencies into a DualPowerBarActionsFragment.
 */
package com.dratabex.noma.ui.experiences.actions;

public interface DualPowerBarActionsFragment_GeneratedInjector {
  void injectDualPowerBarActionsFragment(DualPowerBarActionsFragment dualPowerBarActionsFragment);
}
