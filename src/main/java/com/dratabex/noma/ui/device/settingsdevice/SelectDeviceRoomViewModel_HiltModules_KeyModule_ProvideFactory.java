/*
 * Exposes the KeyModule class-name string for SelectDeviceRoomViewModel as a Dagger Factory. get
 * and the static provide both return it after a non-null check, and create returns one shared
 * instance.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDeviceRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDeviceRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectDeviceRoomViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class is first loaded, which happens on the first create
   * call rather than when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final SelectDeviceRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDeviceRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
