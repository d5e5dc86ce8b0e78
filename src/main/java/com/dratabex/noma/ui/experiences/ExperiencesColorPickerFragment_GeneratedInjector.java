/*
 * Declares the method a component uses to inject an ExperiencesColorPickerFragment.
 */
package com.dratabex.noma.ui.experiences;

public interface ExperiencesColorPickerFragment_GeneratedInjector {
  void injectExperiencesColorPickerFragment(
      ExperiencesColorPickerFragment experiencesColorPickerFragment);
}
