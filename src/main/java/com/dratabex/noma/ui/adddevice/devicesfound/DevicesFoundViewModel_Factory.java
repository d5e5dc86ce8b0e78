/*
 * Creates DevicesFoundViewModel objects for Dagger. The factory keeps a FirebaseAnalyticEvents
 * provider, and get resolves it and hands the result to newInstance, which invokes the
 * constructor. The static newInstance also works without a factory when an analytics object is
 * already available.
 */
package com.dratabex.noma.ui.adddevice.devicesfound;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesFoundViewModel_Factory implements Factory<DevicesFoundViewModel> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DevicesFoundViewModel_Factory(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DevicesFoundViewModel get() {
    // A new view model is built on every get, and the analytics object comes from the provider on
    // each call.
    return newInstance(firebaseAnalyticEventsProvider.get());
  }

  public static DevicesFoundViewModel_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DevicesFoundViewModel_Factory(firebaseAnalyticEventsProvider);
  }

  public static DevicesFoundViewModel newInstance(FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DevicesFoundViewModel(firebaseAnalyticEvents);
  }
}
