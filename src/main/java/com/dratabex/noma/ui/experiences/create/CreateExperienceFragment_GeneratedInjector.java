/*
 * Declares one method through which Hilt injects dependencies into a CreateExperienceFragment.
 */
package com.dratabex.noma.ui.experiences.create;

public interface CreateExperienceFragment_GeneratedInjector {
  void injectCreateExperienceFragment(CreateExperienceFragment createExperienceFragment);
}
