/*
 * Stateless factory that supplies WaterLeakSensorDeviceViewModel's key string; get() and the
 * static provide() both return KeyModule.provide() after a null check.
 */
package com.dratabex.noma.ui.device.waterleaksensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterLeakSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaterLeakSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WaterLeakSensorDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call; JVM class initialization builds one shared instance.
   */
  private static final class InstanceHolder {
    private static final WaterLeakSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterLeakSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
