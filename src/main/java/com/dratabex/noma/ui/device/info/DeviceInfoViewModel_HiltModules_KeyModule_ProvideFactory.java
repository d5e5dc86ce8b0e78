/*
 * Wraps KeyModule's view model name in a Factory<String> that has one shared, lazily created
 * instance. get() and provide() both return the name after a non-null check.
 */
package com.dratabex.noma.ui.device.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This check cannot fail here, because KeyModule returns a literal.
    return Preconditions.checkNotNullFromProvides(DeviceInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class so the instance is built only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
