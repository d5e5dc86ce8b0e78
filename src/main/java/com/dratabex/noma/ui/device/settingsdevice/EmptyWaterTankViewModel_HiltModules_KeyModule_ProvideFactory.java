/*
 * Exposes the KeyModule class-name string for EmptyWaterTankViewModel as a Dagger Factory. get and
 * the static provide both return it after a non-null check, and create returns one shared
 * stateless instance.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyWaterTankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmptyWaterTankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmptyWaterTankViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when this holder class is first loaded, which happens on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final EmptyWaterTankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmptyWaterTankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
