/*
 * Wraps KeyModule.provide in a Factory that returns the DeviceConfirmationViewModel key string.
 * The factory has no state, so create hands back one shared, lazily built instance.
 */
package com.dratabex.noma.ui.adddevice.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module ever returns null, this throws at the point of provision rather than passing
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(DeviceConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
