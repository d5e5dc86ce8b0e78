/*
 * Supplies the registration key string from KeyModule.provide through a stateless factory kept as
 * one shared instance; get simply delegates to the static provide.
 */
package com.dratabex.noma.ui.device.deletedevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is created lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(DeleteDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
