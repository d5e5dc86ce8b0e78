/*
 * Declares one method through which Hilt injects dependencies into a ConfirmExperienceFragment.
 */
package com.dratabex.noma.ui.experiences.confirmation;

public interface ConfirmExperienceFragment_GeneratedInjector {
  void injectConfirmExperienceFragment(ConfirmExperienceFragment confirmExperienceFragment);
}
