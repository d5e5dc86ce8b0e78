/*
 * Declares one method through which Hilt injects dependencies into a WdsActionsFragment.
 */
package com.dratabex.noma.ui.experiences.actions;

public interface WdsActionsFragment_GeneratedInjector {
  void injectWdsActionsFragment(WdsActionsFragment wdsActionsFragment);
}
