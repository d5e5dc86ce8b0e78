/*
 * Builds DeviceConfirmationViewModel objects for Dagger from a FirebaseAnalyticEvents provider
 * held by the factory. create wraps the provider, and get takes an instance from it and passes it
 * to newInstance, which calls the constructor. Code that already holds an analytics object can
 * call newInstance directly.
 */
package com.dratabex.noma.ui.adddevice.confirmation;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConfirmationViewModel_Factory implements Factory<DeviceConfirmationViewModel> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DeviceConfirmationViewModel_Factory(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DeviceConfirmationViewModel get() {
    // The provider is queried on every get, so whether view models share one analytics object
    // depends on how that binding is scoped.
    return newInstance(firebaseAnalyticEventsProvider.get());
  }

  public static DeviceConfirmationViewModel_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DeviceConfirmationViewModel_Factory(firebaseAnalyticEventsProvider);
  }

  public static DeviceConfirmationViewModel newInstance(
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DeviceConfirmationViewModel(firebaseAnalyticEvents);
  }
}
