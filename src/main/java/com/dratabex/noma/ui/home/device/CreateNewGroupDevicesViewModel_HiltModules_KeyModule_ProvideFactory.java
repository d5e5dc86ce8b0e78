/*
 * Supplies the CreateNewGroupDevicesViewModel key string from KeyModule to Dagger through one
 * shared factory instance.
 */
package com.dratabex.noma.ui.home.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateNewGroupDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateNewGroupDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(CreateNewGroupDevicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create first touches it, and JVM class
   * initialization ensures it is created once.
   */
  private static final class InstanceHolder {
    private static final CreateNewGroupDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewGroupDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
