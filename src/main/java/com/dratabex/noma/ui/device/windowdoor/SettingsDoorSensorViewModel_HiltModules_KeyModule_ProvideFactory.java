/*
 * Exposes KeyModule.provide() as a Factory<String>, so the key string can be supplied through the
 * provider API. get() and the static provide() return the same null-checked string.
 */
package com.dratabex.noma.ui.device.windowdoor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsDoorSensorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsDoorSensorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, which the holder class creates lazily and thread-safely on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(SettingsDoorSensorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsDoorSensorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsDoorSensorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
