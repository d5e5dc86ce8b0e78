/*
 * Supplies the view model's key string to Dagger through a stateless single-instance factory whose
 * get() delegates to provide().
 */
package com.dratabex.noma.ui.device.waterleaksensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsWaterLeakSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsWaterLeakSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(SettingsWaterLeakSensorDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, and JVM class initialization builds
   * exactly one instance even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SettingsWaterLeakSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsWaterLeakSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
