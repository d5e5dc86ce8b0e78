/*
 * Supplies the view model key string from KeyModule.provide() through one shared Factory instance.
 * get() and the static provide() both return that string after a non-null check on the module's
 * result.
 */
package com.dratabex.noma.ui.device.singleplug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SinglePlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SinglePlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SinglePlugDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the singleton until create() first reads INSTANCE; JVM class
   * initialization runs this only once.
   */
  private static final class InstanceHolder {
    private static final SinglePlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SinglePlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
