/*
 * Exposes KeyModule's view-model key as a Factory<String>. create() always returns one shared
 * instance, and get() and provide() both return the checked key.
 */
package com.dratabex.noma.ui.experiences.managent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperiencesManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExperiencesManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(ExperiencesManagementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance lazily, on the first create() call, and the
   * class-loading rules keep that initialisation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ExperiencesManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExperiencesManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
