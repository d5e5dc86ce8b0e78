/*
 * Builds WaterControllerSafetyShutoffViewModel instances for Dagger from four providers: security,
 * water controller, device repository and analytics events. get() resolves every provider and
 * passes the results to newInstance, which calls the constructor. No result is kept, so each get()
 * creates a separate view model, and any sharing of dependencies comes from the providers
 * themselves.
 */
package com.dratabex.noma.ui.device.watercontroller;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WaterControllerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterControllerSafetyShutoffViewModel_Factory implements Factory<WaterControllerSafetyShutoffViewModel> {
  /**
   * Providers are held instead of values so that each get() resolves the dependencies at that
   * moment.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<WaterControllerRepository> waterControllerRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public WaterControllerSafetyShutoffViewModel_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.waterControllerRepositoryProvider = waterControllerRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public WaterControllerSafetyShutoffViewModel get() {
    // Arguments are evaluated left to right in constructor order. A provider that throws aborts
    // the call before the view model is constructed.
    return newInstance(securityRepositoryProvider.get(), waterControllerRepositoryProvider.get(), deviceRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static WaterControllerSafetyShutoffViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<WaterControllerRepository> waterControllerRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WaterControllerSafetyShutoffViewModel_Factory(securityRepositoryProvider, waterControllerRepositoryProvider, deviceRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Constructs the view model from dependencies the caller already holds, skipping provider
   * lookup.
   */
  public static WaterControllerSafetyShutoffViewModel newInstance(
      SecurityRepository securityRepository, WaterControllerRepository waterControllerRepository,
      DeviceRepository deviceRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WaterControllerSafetyShutoffViewModel(securityRepository, waterControllerRepository, deviceRepository, firebaseAnalyticEvents);
  }
}
