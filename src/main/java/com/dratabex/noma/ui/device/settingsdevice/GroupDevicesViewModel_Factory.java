/*
 * Creates GroupDevicesViewModel objects from a DeviceInfoRepository provider and a
 * FirebaseAnalyticEvents provider, both fixed at construction. get pulls one value from each
 * provider per call and passes them to newInstance, which calls the constructor in that order.
 * create and newInstance offer static routes when no factory instance, or no provider, is wanted.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDevicesViewModel_Factory implements Factory<GroupDevicesViewModel> {
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public GroupDevicesViewModel_Factory(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public GroupDevicesViewModel get() {
    // Each get call queries both providers again, so the dependencies' lifetime is decided by the
    // providers, not by this factory.
    return newInstance(deviceInfoRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static GroupDevicesViewModel_Factory create(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new GroupDevicesViewModel_Factory(deviceInfoRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static GroupDevicesViewModel newInstance(DeviceInfoRepository deviceInfoRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new GroupDevicesViewModel(deviceInfoRepository, firebaseAnalyticEvents);
  }
}
