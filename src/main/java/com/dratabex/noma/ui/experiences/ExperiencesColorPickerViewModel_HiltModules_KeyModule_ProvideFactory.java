/*
 * Exposes ExperiencesColorPickerViewModel's key string as a Dagger Factory. One shared instance is
 * held in a nested class, and a null check is applied to the module's return value.
 */
package com.dratabex.noma.ui.experiences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperiencesColorPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExperiencesColorPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from InstanceHolder. It is created once, when the holder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null, so get() and provide() only return a non-null key.
    return Preconditions.checkNotNullFromProvides(ExperiencesColorPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExperiencesColorPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExperiencesColorPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
