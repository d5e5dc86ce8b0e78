/*
 * Declares the one method the injection graph calls to fill a FilterExperiencesDevicesFragment's
 * dependencies.
 */
package com.dratabex.noma.ui.experiences.devices;

public interface FilterExperiencesDevicesFragment_GeneratedInjector {
  void injectFilterExperiencesDevicesFragment(
      FilterExperiencesDevicesFragment filterExperiencesDevicesFragment);
}
