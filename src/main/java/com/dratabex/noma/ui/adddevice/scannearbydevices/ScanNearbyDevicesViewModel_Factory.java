/*
 * Builds ScanNearbyDevicesViewModel instances for Dagger. get() asks each stored provider for its
 * dependency and passes both to newInstance, which calls the constructor. create wraps a pair of
 * providers in a new factory, and newInstance can be used alone when the repository and analytics
 * objects are already at hand.
 */
package com.dratabex.noma.ui.adddevice.scannearbydevices;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.SetupDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanNearbyDevicesViewModel_Factory implements Factory<ScanNearbyDevicesViewModel> {
  private final Provider<SetupDeviceRepository> setupDeviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public ScanNearbyDevicesViewModel_Factory(
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.setupDeviceRepositoryProvider = setupDeviceRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public ScanNearbyDevicesViewModel get() {
    // The providers are queried on every get(), the repository before the analytics object, and
    // their order matches the constructor's parameter order.
    return newInstance(setupDeviceRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static ScanNearbyDevicesViewModel_Factory create(
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    // Each call builds a separate factory bound to the given providers, unlike the argument-free
    // factories that hand back one shared instance.
    return new ScanNearbyDevicesViewModel_Factory(setupDeviceRepositoryProvider, analyticEventsProvider);
  }

  public static ScanNearbyDevicesViewModel newInstance(SetupDeviceRepository setupDeviceRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new ScanNearbyDevicesViewModel(setupDeviceRepository, analyticEvents);
  }
}
