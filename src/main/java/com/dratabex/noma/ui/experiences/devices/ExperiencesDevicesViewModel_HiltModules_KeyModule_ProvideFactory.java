/*
 * Supplies the ExperiencesDevicesViewModel key string to the injection graph. Both get and the
 * static provide delegate to KeyModule.provide, and create hands out one shared factory.
 */
package com.dratabex.noma.ui.experiences.devices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperiencesDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExperiencesDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Class initialization of the holder runs once, on first use, so every call returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the module method ever returns null, instead of passing a null key
    // on.
    return Preconditions.checkNotNullFromProvides(ExperiencesDevicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExperiencesDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExperiencesDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
