/*
 * Exposes the HomeDevicesViewModel key string from KeyModule to Dagger through a single shared
 * factory.
 */
package com.dratabex.noma.ui.home.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the module method by throwing at
    // injection time.
    return Preconditions.checkNotNullFromProvides(HomeDevicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared factory until create is first called, and class
   * initialization creates it only once.
   */
  private static final class InstanceHolder {
    private static final HomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
