/*
 * Supplies the FilterExperiencesDevicesViewModel key string to the injection graph. Both get and
 * the static provide call KeyModule.provide, while create returns a single shared factory held by
 * a nested class.
 */
package com.dratabex.noma.ui.experiences.devices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterExperiencesDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterExperiencesDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's static field is initialized once, on first access, so every create call yields
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the module returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(FilterExperiencesDevicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterExperiencesDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterExperiencesDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
