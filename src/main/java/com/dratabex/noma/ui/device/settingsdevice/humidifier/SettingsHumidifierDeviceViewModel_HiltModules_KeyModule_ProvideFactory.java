/*
 * Provides KeyModule's view-model key string as a Dagger Factory. Both get() and the static
 * provide() delegate to KeyModule.provide() and reject a null result. create() always returns the
 * one instance held by the nested holder class.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsHumidifierDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsHumidifierDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key can
    // never reach the key set.
    return Preconditions.checkNotNullFromProvides(SettingsHumidifierDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsHumidifierDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsHumidifierDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
