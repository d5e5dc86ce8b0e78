/*
 * Supplies the ScanNearbyDevicesViewModel key string to Dagger through one shared factory. get()
 * and the static provide() both return KeyModule.provide() after a null check.
 */
package com.dratabex.noma.ui.adddevice.scannearbydevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanNearbyDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanNearbyDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so the single instance is created lazily
    // with no locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, instead of letting
    // null reach the key set.
    return Preconditions.checkNotNullFromProvides(ScanNearbyDevicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanNearbyDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanNearbyDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
