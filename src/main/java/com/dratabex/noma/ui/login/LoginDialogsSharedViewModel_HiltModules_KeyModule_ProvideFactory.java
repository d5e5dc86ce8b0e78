/*
 * Exposes KeyModule's view model key as a Factory of String. create always returns the one shared
 * instance held by InstanceHolder, which the JVM initializes on first use. provide calls the
 * module method and throws if that method returns null.
 */
package com.dratabex.noma.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDialogsSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginDialogsSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginDialogsSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginDialogsSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginDialogsSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
