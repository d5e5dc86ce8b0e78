/*
 * Exposes KeyModule.provide() as a stateless Dagger Factory of String. get() delegates to the
 * static provide(), which passes the key through checkNotNullFromProvides before returning it.
 * create() hands back one lazily built shared instance.
 */
package com.dratabex.noma.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
