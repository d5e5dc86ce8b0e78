/*
 * Supplies the DeviceACHisenseViewModel key string to Dagger through one shared factory. create
 * returns the holder's instance, and get and provide both end up calling KeyModule.provide.
 */
package com.dratabex.noma.ui.device.achisense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceACHisenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceACHisenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(DeviceACHisenseViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers creating INSTANCE until create first reads it, and JVM class initialization
  // ensures it is created only once.
  private static final class InstanceHolder {
    private static final DeviceACHisenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceACHisenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
