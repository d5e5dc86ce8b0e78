/*
 * Declares the injection entry point that fills a NameExperienceFragment's injected members.
 */
package com.dratabex.noma.ui.experiences.name;

public interface NameExperienceFragment_GeneratedInjector {
  void injectNameExperienceFragment(NameExperienceFragment nameExperienceFragment);
}
