/*
 * Declares the single method that receives an ExperiencesManagementFragment so its dependencies
 * can be supplied to it.
 */
package com.dratabex.noma.ui.experiences.managent;

public interface ExperiencesManagementFragment_GeneratedInjector {
  void injectExperiencesManagementFragment(ExperiencesManagementFragment experiencesManagementFragment);
}
