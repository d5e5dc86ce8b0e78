/*
 * Exposes KeyModule.provide as a Factory of the view model's key string with no inputs. One lazily
 * created instance is shared, and each get call recomputes and checks the key.
 */
package com.dratabex.noma.ui.adddevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDevicesSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddDevicesSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because Dagger rejects
    // null from a @Provides method that is not marked nullable.
    return Preconditions.checkNotNullFromProvides(AddDevicesSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddDevicesSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDevicesSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
