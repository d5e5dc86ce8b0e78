/*
 * Declares the one method the injection graph calls to fill an ExperiencesPagerDevicesFragment's
 * dependencies.
 */
package com.dratabex.noma.ui.experiences.devices;

public interface ExperiencesPagerDevicesFragment_GeneratedInjector {
  void injectExperiencesPagerDevicesFragment(
      ExperiencesPagerDevicesFragment experiencesPagerDevicesFragment);
}
