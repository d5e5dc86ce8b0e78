/*
 * Supplies KeyModule's key string through the Factory interface. get() calls provide(), which runs
 * KeyModule.provide() through a null check. create() always returns the one instance held in
 * InstanceHolder.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterControllerGroupSafetyShutoffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaterControllerGroupSafetyShutoffViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // No new factory is built here, since the factory has no state and a single shared instance
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module ever returns null, so the key set never receives a null
    // key.
    return Preconditions.checkNotNullFromProvides(WaterControllerGroupSafetyShutoffViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WaterControllerGroupSafetyShutoffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterControllerGroupSafetyShutoffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
