/*
 * Supplies KeyModule's view-model key string as a Dagger Factory. Both get() and the static
 * provide() delegate to KeyModule.provide() and reject a null result. create() returns one shared
 * instance held in a nested class, which the JVM initializes on first access.
 */
package com.dratabex.noma.ui.device.settingsdevice.dehumidifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsDeHumidifierDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsDeHumidifierDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because this binding
    // is not nullable.
    return Preconditions.checkNotNullFromProvides(SettingsDeHumidifierDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsDeHumidifierDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsDeHumidifierDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
