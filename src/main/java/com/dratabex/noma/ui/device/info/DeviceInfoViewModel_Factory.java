/*
 * Builds DeviceInfoViewModel instances from two held Providers. Each get() resolves a
 * ResourceManager and a FirebaseAnalyticEvents afresh and passes them to newInstance, which calls
 * the constructor. create() wraps the constructor for wiring code.
 */
package com.dratabex.noma.ui.device.info;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoViewModel_Factory implements Factory<DeviceInfoViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Keeps both Providers unresolved until get() is called.
   */
  public DeviceInfoViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DeviceInfoViewModel get() {
    return newInstance(resourceManagerProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static DeviceInfoViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DeviceInfoViewModel_Factory(resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Usable directly when both dependencies are already in hand. Its arguments reach the
   * constructor unchecked.
   */
  public static DeviceInfoViewModel newInstance(ResourceManager resourceManager,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DeviceInfoViewModel(resourceManager, firebaseAnalyticEvents);
  }
}
