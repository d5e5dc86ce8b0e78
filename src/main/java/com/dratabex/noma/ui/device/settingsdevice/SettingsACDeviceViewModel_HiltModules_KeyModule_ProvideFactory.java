/*
 * Supplies the SettingsACDeviceViewModel key string to Dagger by delegating to KeyModule.provide
 * and rejecting a null result through checkNotNullFromProvides. The factory holds no state, so
 * create always returns one shared instance, which is built lazily when InstanceHolder is first
 * loaded.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsACDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsACDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsACDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsACDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsACDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
