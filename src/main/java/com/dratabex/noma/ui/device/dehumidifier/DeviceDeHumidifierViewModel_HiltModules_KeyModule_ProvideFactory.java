/*
 * Supplies the DeviceDeHumidifierViewModel key string to Dagger as a Factory<String>. create()
 * returns one shared instance from a holder class. get() delegates to provide(), which takes the
 * module's string and checks it is not null.
 */
package com.dratabex.noma.ui.device.dehumidifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceDeHumidifierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceDeHumidifierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so the key set never receives a
    // null entry.
    return Preconditions.checkNotNullFromProvides(DeviceDeHumidifierViewModel_HiltModules.KeyModule.provide());
  }

  // Java initialises this holder class the first time create() reads INSTANCE, and the same
  // instance is returned after that.
  private static final class InstanceHolder {
    private static final DeviceDeHumidifierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceDeHumidifierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
