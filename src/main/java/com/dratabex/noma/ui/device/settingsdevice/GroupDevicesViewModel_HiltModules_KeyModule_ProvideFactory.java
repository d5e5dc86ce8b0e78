/*
 * Exposes the KeyModule class-name string for GroupDevicesViewModel as a Dagger Factory. get and
 * the static provide both return it after a non-null check, and create always returns one shared
 * instance.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupDevicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom defers building the single factory until INSTANCE is first read, without any
   * explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final GroupDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
