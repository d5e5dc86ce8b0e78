/*
 * Exposes KeyModule's key string as a Factory. get() delegates to provide(), which wraps
 * KeyModule.provide() in a null check. create() returns the single instance held in
 * InstanceHolder.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterControllerGroupDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaterControllerGroupDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(WaterControllerGroupDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first touches it, so the one instance is
     * built lazily and thread-safely by class loading.
     */
    private static final WaterControllerGroupDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterControllerGroupDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
