/*
 * Builds TroubleshootingViewModel instances for Dagger. get() asks the device-info repository
 * provider and the analytics provider for values and passes them to newInstance, which calls the
 * constructor. create wraps a pair of providers in a new factory, and newInstance can be called
 * alone with ready dependencies.
 */
package com.dratabex.noma.ui.adddevice.troubleshooting;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TroubleshootingViewModel_Factory implements Factory<TroubleshootingViewModel> {
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public TroubleshootingViewModel_Factory(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public TroubleshootingViewModel get() {
    // Both providers are queried again on every get(), in the same order as the constructor's
    // parameters.
    return newInstance(deviceInfoRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static TroubleshootingViewModel_Factory create(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    // Each call yields a separate factory tied to the given providers, rather than a shared
    // instance.
    return new TroubleshootingViewModel_Factory(deviceInfoRepositoryProvider, analyticEventsProvider);
  }

  public static TroubleshootingViewModel newInstance(DeviceInfoRepository deviceInfoRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new TroubleshootingViewModel(deviceInfoRepository, analyticEvents);
  }
}
