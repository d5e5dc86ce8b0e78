/*
 * Supplies the registration key string from KeyModule.provide through a stateless factory kept as
 * a single shared instance; get and the static provide both return that string.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeHumidifierGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeHumidifierGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is only initialized on first access, so the shared factory is created once
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DeHumidifierGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeHumidifierGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeHumidifierGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
