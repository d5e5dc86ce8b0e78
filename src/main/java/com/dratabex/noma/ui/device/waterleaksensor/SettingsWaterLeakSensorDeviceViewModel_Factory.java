/*
 * Builds SettingsWaterLeakSensorDeviceViewModel instances for Dagger from three providers: the
 * water leak sensor repository, the security repository and the analytics events object. The
 * factory stores the providers once. Each get() call pulls a value from every provider and passes
 * them to newInstance, which calls the view model's constructor in that same order.
 */
package com.dratabex.noma.ui.device.waterleaksensor;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WaterLeakSensorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsWaterLeakSensorDeviceViewModel_Factory implements Factory<SettingsWaterLeakSensorDeviceViewModel> {
  private final Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public SettingsWaterLeakSensorDeviceViewModel_Factory(
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.waterLeakSensorRepositoryProvider = waterLeakSensorRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public SettingsWaterLeakSensorDeviceViewModel get() {
    // Providers are read at call time, not at construction, so each view model gets whatever the
    // providers return now; whether that is a shared or a fresh object is up to their bindings.
    return newInstance(waterLeakSensorRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static alternative to the constructor; it keeps no cache, so two calls give two separate
   * factories.
   */
  public static SettingsWaterLeakSensorDeviceViewModel_Factory create(
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new SettingsWaterLeakSensorDeviceViewModel_Factory(waterLeakSensorRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static SettingsWaterLeakSensorDeviceViewModel newInstance(
      WaterLeakSensorRepository waterLeakSensorRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new SettingsWaterLeakSensorDeviceViewModel(waterLeakSensorRepository, securityRepository, firebaseAnalyticEvents);
  }
}
