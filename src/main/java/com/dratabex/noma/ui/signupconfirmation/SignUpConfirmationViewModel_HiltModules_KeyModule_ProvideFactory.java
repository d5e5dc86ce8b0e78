/*
 * Supplies the SignUpConfirmationViewModel key string as a Factory. get() and the static provide()
 * both delegate to KeyModule.provide() and reject a null result through checkNotNullFromProvides.
 * create() returns one shared instance from a nested holder class, which the JVM initialises on
 * first use.
 */
package com.dratabex.noma.ui.signupconfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
