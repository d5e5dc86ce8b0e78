/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the view model's class-name key, and create hands out one shared instance.
 */
package com.dratabex.noma.ui.resendconfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws at once if the module method returns null, so a null key
    // never reaches the set.
    return Preconditions.checkNotNullFromProvides(ResendConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
