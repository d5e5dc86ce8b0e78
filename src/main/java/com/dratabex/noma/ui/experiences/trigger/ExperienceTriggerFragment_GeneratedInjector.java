/*
 * Declares the one method that fills an ExperienceTriggerFragment's injected fields.
 */
package com.dratabex.noma.ui.experiences.trigger;

public interface ExperienceTriggerFragment_GeneratedInjector {
  void injectExperienceTriggerFragment(ExperienceTriggerFragment experienceTriggerFragment);
}
