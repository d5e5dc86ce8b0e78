/*
 * Acts as a Dagger Factory for the String returned by
 * ChangePasswordViewModel_HiltModules.KeyModule.provide. create returns a single shared instance.
 * get delegates to the static provide, which fails through checkNotNullFromProvides if the module
 * returns null.
 */
package com.dratabex.noma.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's class initialisation creates INSTANCE lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
