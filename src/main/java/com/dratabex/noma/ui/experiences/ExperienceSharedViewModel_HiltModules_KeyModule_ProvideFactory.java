/*
 * Supplies ExperienceSharedViewModel's key string through a stateless Factory. The factory is
 * shared through a holder class, and the key is checked so that it is never null.
 */
package com.dratabex.noma.ui.experiences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperienceSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExperienceSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance in InstanceHolder, which is created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if KeyModule.provide() yields null.
    return Preconditions.checkNotNullFromProvides(ExperienceSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExperienceSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExperienceSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
