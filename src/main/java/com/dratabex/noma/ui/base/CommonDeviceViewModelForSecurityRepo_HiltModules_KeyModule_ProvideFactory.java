/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view model's key after checkNotNullFromProvides confirms it is not null. The factory
 * holds no state, so create() returns one shared instance that InstanceHolder builds on first use.
 */
package com.dratabex.noma.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDeviceViewModelForSecurityRepo_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonDeviceViewModelForSecurityRepo_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonDeviceViewModelForSecurityRepo_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonDeviceViewModelForSecurityRepo_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonDeviceViewModelForSecurityRepo_HiltModules_KeyModule_ProvideFactory();
  }
}
