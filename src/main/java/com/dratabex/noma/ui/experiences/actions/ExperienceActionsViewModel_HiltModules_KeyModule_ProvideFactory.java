/*
 * Supplies ExperienceActionsViewModel's Hilt key string through one shared factory instance, which
 * the holder class creates lazily on the first create() call. provide() delegates to
 * KeyModule.provide() and throws a NullPointerException if the result is null.
 */
package com.dratabex.noma.ui.experiences.actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperienceActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExperienceActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExperienceActionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExperienceActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExperienceActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
