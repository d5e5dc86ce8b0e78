/*
 * Provides the dialog view model's key string to Dagger as a Factory<String>. It delegates to
 * KeyModule.provide and passes the result through checkNotNullFromProvides, which throws on null.
 */
package com.dratabex.noma.ui.device.watercontroller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterControllerDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaterControllerDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Shares one stateless instance, created lazily through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WaterControllerDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WaterControllerDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterControllerDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
