/*
 * Supplies the VerifyEmailViewModel key string as a Factory. get() and the static provide() both
 * call KeyModule.provide() and reject null through checkNotNullFromProvides. create() returns one
 * shared instance kept in a nested holder class.
 */
package com.dratabex.noma.ui.verifyemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
