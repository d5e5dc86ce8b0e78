/*
 * Supplies the key string from WindowDoorSensorDeviceViewModel_HiltModules.KeyModule.provide() as
 * a Dagger Factory that checks it for null. One shared instance serves every caller.
 */
package com.dratabex.noma.ui.device.windowdoor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WindowDoorSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WindowDoorSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance in InstanceHolder, which is built on first use. The factory
    // keeps no state, so one object is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(WindowDoorSensorDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WindowDoorSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WindowDoorSensorDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
