/*
 * Provides the safety-shutoff view-model key to Dagger as a Factory<String>. get() and provide()
 * both return KeyModule.provide() once it passes a non-null check. create() hands out one instance
 * shared through a holder class.
 */
package com.dratabex.noma.ui.device.watercontroller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterControllerSafetyShutoffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaterControllerSafetyShutoffViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WaterControllerSafetyShutoffViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first use, so the JVM creates the single factory lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final WaterControllerSafetyShutoffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterControllerSafetyShutoffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
