/*
 * Exposes KeyModule's view model key string through one shared Factory instance. get() and the
 * static provide() both return it after checking that the module did not return null.
 */
package com.dratabex.noma.ui.device.temperaturebulb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TempBulbDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TempBulbDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TempBulbDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded only when create() first reads INSTANCE, so exactly one factory object is
   * built.
   */
  private static final class InstanceHolder {
    private static final TempBulbDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TempBulbDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
