/*
 * Creates EmptyWaterTankViewModel objects from two Providers, one for an ACPortalRepository and
 * one for FirebaseAnalyticEvents, both stored at construction. get resolves the two providers on
 * each call and forwards the results to newInstance. newInstance invokes the ViewModel constructor
 * with the repository first and the analytics object second.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ACPortalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyWaterTankViewModel_Factory implements Factory<EmptyWaterTankViewModel> {
  private final Provider<ACPortalRepository> acPortalRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public EmptyWaterTankViewModel_Factory(Provider<ACPortalRepository> acPortalRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.acPortalRepositoryProvider = acPortalRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public EmptyWaterTankViewModel get() {
    // Both providers are queried on every call, so this factory itself caches no dependency or
    // ViewModel.
    return newInstance(acPortalRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static EmptyWaterTankViewModel_Factory create(
      Provider<ACPortalRepository> acPortalRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new EmptyWaterTankViewModel_Factory(acPortalRepositoryProvider, analyticEventsProvider);
  }

  public static EmptyWaterTankViewModel newInstance(ACPortalRepository acPortalRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new EmptyWaterTankViewModel(acPortalRepository, analyticEvents);
  }
}
