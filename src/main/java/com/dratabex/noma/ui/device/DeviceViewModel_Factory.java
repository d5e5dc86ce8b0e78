/*
 * Constructs DeviceViewModel for Hilt from two providers: a GroupDeviceRepository and a
 * FirebaseAnalyticEvents. get takes one value from each and passes them to newInstance, which
 * calls the constructor with the arguments in that order.
 */
package com.dratabex.noma.ui.device;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.GroupDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  /**
   * Providers are stored instead of values, so each get resolves the dependencies again.
   */
  private final Provider<GroupDeviceRepository> deviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public DeviceViewModel_Factory(Provider<GroupDeviceRepository> deviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The repository is fetched before the analytics object, matching the constructor's parameter
    // order. Every call yields a new view model.
    return newInstance(deviceRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static DeviceViewModel_Factory create(
      Provider<GroupDeviceRepository> deviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new DeviceViewModel_Factory(deviceRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without
   * providers.
   */
  public static DeviceViewModel newInstance(GroupDeviceRepository deviceRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new DeviceViewModel(deviceRepository, analyticEvents);
  }
}
