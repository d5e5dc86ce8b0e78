/*
 * Declares the method a component uses to inject an ExperienceEnhanceDetailDialogFragment's
 * members.
 */
package com.dratabex.noma.ui.experiences;

public interface ExperienceEnhanceDetailDialogFragment_GeneratedInjector {
  void injectExperienceEnhanceDetailDialogFragment(
      ExperienceEnhanceDetailDialogFragment experienceEnhanceDetailDialogFragment);
}
