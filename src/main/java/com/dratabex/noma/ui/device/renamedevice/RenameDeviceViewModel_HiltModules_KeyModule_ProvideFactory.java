/*
 * Wraps the KeyModule class-name string as a Dagger Factory. Both get and the static provide
 * return that string after a non-null check, and create always hands back one shared instance.
 */
package com.dratabex.noma.ui.device.renamedevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RenameDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on first access to INSTANCE, so the stateless factory is
   * created lazily and just once.
   */
  private static final class InstanceHolder {
    private static final RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
