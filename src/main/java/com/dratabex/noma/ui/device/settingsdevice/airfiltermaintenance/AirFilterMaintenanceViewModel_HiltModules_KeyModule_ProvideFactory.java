/*
 * Supplies the AirFilterMaintenanceViewModel key string to Dagger by delegating to
 * KeyModule.provide and rejecting a null result through checkNotNullFromProvides. The factory
 * holds no state, so create always returns one shared instance, which is built lazily the first
 * time InstanceHolder is loaded.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirFilterMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AirFilterMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AirFilterMaintenanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AirFilterMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirFilterMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
