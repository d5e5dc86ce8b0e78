/*
 * Turns KeyModule.provide() into a Dagger Factory of String. Both get() and the static provide()
 * return the view model key after checkNotNullFromProvides rejects a null. Because the factory
 * keeps no state, create() returns a single instance that InstanceHolder builds on first access.
 */
package com.dratabex.noma.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonGroupDeviceViewModelForSecurityRepo_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonGroupDeviceViewModelForSecurityRepo_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonGroupDeviceViewModelForSecurityRepo_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonGroupDeviceViewModelForSecurityRepo_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonGroupDeviceViewModelForSecurityRepo_HiltModules_KeyModule_ProvideFactory();
  }
}
