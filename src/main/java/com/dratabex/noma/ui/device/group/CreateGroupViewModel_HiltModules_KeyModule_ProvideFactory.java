/*
 * Wraps KeyModule.provide() as a Factory of String and applies a null check on every call. The
 * class holds no state, so create() returns one lazily built shared instance.
 */
package com.dratabex.noma.ui.device.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(CreateGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
