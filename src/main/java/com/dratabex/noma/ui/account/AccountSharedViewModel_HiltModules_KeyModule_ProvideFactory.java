/*
 * Exposes KeyModule.provide as a Factory of the view model's key string. create returns one shared
 * instance held in a nested class, so that instance is built lazily on first use. provide fails
 * with an exception if the module returns null.
 */
package com.dratabex.noma.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("deprecation")
  public String get() {
    return provide();
  }

  public static AccountSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
