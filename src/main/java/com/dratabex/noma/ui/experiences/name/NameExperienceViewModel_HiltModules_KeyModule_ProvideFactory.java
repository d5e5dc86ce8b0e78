/*
 * Exposes KeyModule's key string as a Dagger Factory. get delegates to provide, which fails if the
 * module returns null. create returns the single shared instance, which the holder class builds on
 * first access.
 */
package com.dratabex.noma.ui.experiences.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NameExperienceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NameExperienceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NameExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameExperienceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
