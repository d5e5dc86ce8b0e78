/*
 * Declares the one method the injection graph calls to fill an ExperiencesDevicesFragment's
 * dependencies.
 */
package com.dratabex.noma.ui.experiences.devices;

public interface ExperiencesDevicesFragment_GeneratedInjector {
  void injectExperiencesDevicesFragment(ExperiencesDevicesFragment experiencesDevicesFragment);
}
